/*
 * Event asking to send a message built from this thread state.
 */
package app.messages.contacts

data class OnSendMessage(
    val sendMessage: MessageThreadState
) : SearchContactsEvent
