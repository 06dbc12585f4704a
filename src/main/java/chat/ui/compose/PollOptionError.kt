package chat.ui.compose

/**
 * Something that carries a message.
 */
interface PollOptionError {
    /** Returns the message. */
    val message: String
}
