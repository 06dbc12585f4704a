/*
 * An event of the contacts search screen. Each event class implements it, and the view model passes
 * each one to the single handler registered for its class.
 */
package app.messages.contacts

sealed interface SearchContactsEvent {

    /** The back arrow was tapped; the screen pops once it sees the triggered goBack. */
    data object GoBack : SearchContactsEvent

    /** The screen has acted on goBack. */
    data object OnConsumeGoBack : SearchContactsEvent

    /** The screen has acted on onSendMessage (the thread it opened). */
    data object OnConsumeSendMessage : SearchContactsEvent

    /** Open the thread info of the thread the picked contacts already share. */
    data object OnNavigateToThreadInfo : SearchContactsEvent
}
