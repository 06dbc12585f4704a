/*
 * The handler types of the contacts search collectors, under the names the collectors use: each
 * takes its event and hands the next state to MessageThreadViewModel.emit (as GoBackCollector's
 * block does). And the events without content that only those collectors take.
 */
package app.messages.contacts

/** Removes a picked contact from the group being built and emits the next state. */
typealias LoadRequest = suspend (RemoveContactForGroup, (Any?) -> Unit) -> Unit

/** Turns multi-select of users on or off and emits the next state. */
typealias EventBlockProcessor = suspend (ClickMultiSelectUserButton, (Any?) -> Unit) -> Unit

/** Marks the user-info click as handled and emits the next state. */
typealias MessageThreadFlow = suspend (OnConsumeUserInfoClick, (Any?) -> Unit) -> Unit

/** The multi-select button was tapped: picking several users starts or stops. */
data object ClickMultiSelectUserButton : SearchContactsEvent

/** The screen has opened the user info a click asked for. */
data object OnConsumeUserInfoClick : SearchContactsEvent

/** Show the number of contacts listed or picked (the state's totalItems). */
data object OnShowTotalItems : SearchContactsEvent

/** Sends the picked contacts one direct message each and emits the next state. */
typealias FlowOperator = suspend (ClickSendAsDirectMessages, (Any?) -> Unit) -> Unit

/** "Send as direct messages" was tapped: the message goes to each picked contact on their own. */
data object ClickSendAsDirectMessages : SearchContactsEvent

/** A contact's info button was tapped. */
data class OnContactInfoClick(val userId: String) : SearchContactsEvent

/** Opens the thread info of the thread the picked contacts already share, and emits the next state. */
interface SearchBar2 {
    suspend operator fun invoke(event: SearchContactsEvent.OnNavigateToThreadInfo, emit: (Any?) -> Unit)
}
