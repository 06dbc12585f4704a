// Small helpers for the chat platform's answers.
package chat

object ChatUtils {
    /** A missing count reads as 0. */
    fun countOrZero(value: Int?): Int = value ?: 0

    /** A state that holds nothing: no value, or an empty text or collection. */
    @JvmStatic
    fun isEmptyState(state: channels.ChannelStateValue): Boolean = when (val value = state.value) {
        null -> true
        is CharSequence -> value.isEmpty()
        is Collection<*> -> value.isEmpty()
        else -> false
    }

    /** The state read as a flag: true only when it holds true. */
    @JvmStatic
    fun asBoolean(state: channels.ChannelStateValue): Boolean = state.value == true
}
