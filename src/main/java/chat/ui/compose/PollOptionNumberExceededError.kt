/*
 * PollOptionError holding a message; toString prints it under a shorter label.
 */
package chat.ui.compose

data class PollOptionNumberExceededError(
    override val message: String,
) : PollOptionError {
    override fun toString(): String = "PollOptionNumberExceed(message=$message)"
}
