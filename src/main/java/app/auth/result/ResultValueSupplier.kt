package app.auth.result

import app.chat.util2.ChatUtils

/**
 * Supplies the value of a result: kind 0 gives the success value, any other kind the failure itself.
 */
class ResultValueSupplier(private val result: ChatUtils, private val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        // Kind 0 requires a Success and any other kind a Failure; otherwise the cast throws.
        return when(kind){
            0 -> (result as Success<*>).result
            else -> result as Failure
        }
    }
}
