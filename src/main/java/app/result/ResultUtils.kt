package app.result

import chat.ui2.ChatUtils

/** Reads the value out of a call's answer, whatever result type the call answers with. */
object ResultUtils {

    /**
     * The value of a successful result (a chat client result, a platform call's body), null for a
     * failed one; a plain value is its own success value.
     */
    @JvmStatic
    fun extractSuccessValue(result: Any?): Any? = when (result) {
        is io.getstream.result.Result<*>, is result.ChatUserLoaded, is app.chat.result.ChatUserLoaded<*> ->
            ChatUtils.getSuccessValue(result)
        is Result<*> -> result.getOrNull()
        else -> result
    }
}
