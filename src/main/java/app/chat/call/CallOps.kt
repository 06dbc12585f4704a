// Chaining of chat client calls: a precondition first, a hook at the start or on the result, then enqueueing.
package app.chat.call

import app.chat.client.ChannelArgsCheck
import app.chat.client.MarkReadResultHook
import app.chat.client.MarkReadStartHook
import io.getstream.result.Result
import io.getstream.result.call.Call
import io.getstream.result.call.CoroutineCall
import kotlinx.coroutines.CoroutineScope

object CallOps {
    @JvmStatic
    fun <T : Any> enqueue(call: Call<T>, callback: Call.Callback<T>) = call.enqueue(callback)

    /** [call] once [check] passed; its failure otherwise. */
    @JvmStatic
    fun <T : Any> withPrecondition(call: Call<T>, @Suppress("UNUSED_PARAMETER") scope: CoroutineScope, check: ChannelArgsCheck): Call<T> =
        CoroutineCall {
            when (val checked = check.run()) {
                is Result.Failure -> checked
                is Result.Success -> call.await()
            }
        }

    /** [call] with [hook] run on its result. */
    @JvmStatic
    fun <T : Any> onResult(call: Call<T>, @Suppress("UNUSED_PARAMETER") scope: CoroutineScope, hook: MarkReadResultHook): Call<T> =
        CoroutineCall { call.await().also { hook.run(it) } }

    /** [call] with [hook] run before it starts. */
    @JvmStatic
    fun <T : Any> onStart(call: Call<T>, @Suppress("UNUSED_PARAMETER") scope: CoroutineScope, hook: MarkReadStartHook): Call<T> =
        CoroutineCall {
            hook.run()
            call.await()
        }
}
