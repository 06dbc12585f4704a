// Small helpers for the chat platform's answers.
package chat

object ChatUtils {
    /** A missing count reads as 0. */
    fun countOrZero(value: Int?): Int = value ?: 0
}
