/*
 * The contacts screen's view model and state under the names the first commit's collectors take them by
 * (SelectContactCollector and the other handlers): ChatViewModel is the picker's view model, and ContactsUiState (ChatUiState) the
 * SearchContactsState its collectors emit.
 */
package app.messages.contacts

typealias ChatViewModel = MessageThreadViewModel

typealias ContactsUiState = SearchContactsState

typealias ChatUiState = SearchContactsState

/** The thread a message from the screen goes to (its cid and whether it is new), as its handlers name it. */
typealias ChatTarget = ThreadContent

val ThreadContent.cid: String get() = messageThreadId

/** The thread the screen's message goes to. */
val SearchContactsState.createChatClick: ErrorDismissed get() = messageThreadState

/** The contacts the screen's message goes to (the group being built). */
val SearchContactsState.list: List<Any> get() = groupMessageContactList
