package app.attachments

/**
 * What the attachments sheet is told after the network or an error changes (AttachmentsMessageCollector): each
 * carries the string resource of the message it shows.
 */
sealed class AuthResultEvent {
    /** The connection changed: the message shows as an error and the sheet reloads. */
    class ConnectivityChanged(val messageId: Int) : AuthResultEvent()

    /** An error was dismissed: the message shows and becomes the sheet's status line. */
    class ErrorDismissed(val messageId: Int) : AuthResultEvent()
}
