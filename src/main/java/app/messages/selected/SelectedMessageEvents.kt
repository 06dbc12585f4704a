package app.messages.selected

/*
 * Events of the selected-message sheet without content: the sheet is asked to close, the close
 * was carried out, and the signed-in chat user should be read again.
 */

object OnDismissEvent

object OnDismissConsumedEvent

object OnCurrentUserEvent

/** The selected-message action that the message-list collector (CaseDispatchCollector) passes on by type; no screen sends it. */
class OnSelectedMessageAction
