package app.messages.selected

/*
 * Events of the selected-message sheet without content: the sheet is asked to close, the close
 * was carried out, and the signed-in chat user should be read again.
 */

object OnDismissEvent

object OnDismissConsumedEvent

object OnCurrentUserEvent
