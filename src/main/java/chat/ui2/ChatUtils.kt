package chat.ui2

/** Helpers for the counts the badge subscription sends and for the chat calls' results. */
object ChatUtils {
    /** A count that was not sent reads as 0. */
    @JvmStatic
    fun orZero(value: Int?): Int = value ?: 0

    /** A position that was not given reads as 0 (app.ui5.TabSelectedListener's tab position). */
    @JvmStatic
    fun unboxIntOrZero(value: Int?): Int = value ?: 0

    /**
     * The value a successful call answered (a platform call's body, a chat client call's value), or null when the
     * call failed.
     */
    @JvmStatic
    fun getSuccessValue(result: Any?): Any? = when (result) {
        is result.ChatUserLoaded -> result.data
        is app.chat.result.ChatUserLoaded<*> -> result.chatUser
        is io.getstream.result.Result.Success<*> -> result.value
        else -> null
    }
}
