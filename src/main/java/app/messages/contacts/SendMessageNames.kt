/*
 * What the new-message screen's send handler (SendMessageLambda) reads under its own names: the view model's state
 * (getState, and contactsDataSource.value), the state's group (h), group name (m) and thread (k), the thread's cid (a) and
 * whether it is new (b), the message's thread and recipient count, and the next state with the sent message's
 * thread to open (channelTitle).
 */
package app.messages.contacts

import chat.model.ChannelResult
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import de.palm.composestateevents.triggered
import result.ChatUserLoaded

fun getState(viewModel: MessageThreadViewModel): SearchContactsState = viewModel.state.value

/** The contacts of the group being built. */
val SearchContactsState.h: List<ContactsSectionItemUI> get() = groupMessageContactList.filterIsInstance<ContactsSectionItemUI>()

/** The name given to the group being built. */
val SearchContactsState.m: String get() = groupMessageName

/** The thread the message goes to. */
val SearchContactsState.k: ErrorDismissed get() = messageThreadState

/** The next state, with the thread to open once the message is sent (the screen's onSendMessage). */
fun SearchContactsState.copy(channelTitle: actions.ClickAction): SearchContactsState = copy(onSendMessage = channelTitle)

/** The thread to open after [message] was sent: its cid and the first contact's role. */
fun ChannelTitle(message: MessageThreadState): actions.ClickAction = triggered<Any?>(message.target)

val ThreadContent.a: String get() = messageThreadId

val ThreadContent.b: Boolean get() = isNewThread

/** The thread the message goes to: its cid and the role of the first contact. */
val MessageThreadState.channel: Pair<String, String> get() = target

val Pair<String, String>.cid: String get() = first

/** How many contacts the message goes to as direct messages (0: it goes to the thread). */
val MessageThreadState.recipientType: Int get() = directMessageCount

fun isZero(value: Int): Boolean = value == 0

fun isPositive(value: Int): Boolean = value > 0

/** What a use case's answer holds when it succeeded, null when it failed. */
fun unboxOrZero(result: Any?): Any? = (result as? ChatUserLoaded)?.data

/** The signed-in user's client, which a broadcast is sent in. */
fun ChannelResult.getUserId(): Int = clientId
