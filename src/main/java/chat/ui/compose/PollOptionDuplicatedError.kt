/*
 * Error value marking a poll option whose title repeats another's.
 */
package chat.ui.compose

data class PollOptionDuplicatedError(
    override val message: String,
) : PollOptionError {
    override fun toString(): String = "PollOptionDuplicated(message=$message)"
}
