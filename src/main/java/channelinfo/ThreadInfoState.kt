/*
 * The thread info screen's state under the name ChatComposables.kt (app/chat/ui8) reads it by, the state
 * ChannelInfoViewModel keeps, and the message its dialog shows.
 */
package channelinfo

typealias ThreadInfoUiState = app.messages.threadinfo.ThreadInfoUiState

/** The text of the thread info dialog: a named chat, a message as it is, or a value set in the chat line. */
sealed interface InfoDialogMessage {
    data class Named(val name: String) : InfoDialogMessage

    data class Text(val text: String) : InfoDialogMessage

    data class Formatted(val value: String) : InfoDialogMessage
}
