/*
 * The chat SDK's Call helpers (io.getstream.result.call's CallKt) under the shrunk holder R8 gave
 * them: [e] maps the value of a call that succeeds; a failure passes through unchanged.
 */
package Xr

import io.getstream.result.Result
import io.getstream.result.call.Call
import io.getstream.result.call.CoroutineCall

object i_2 {

    @JvmStatic
    fun <A : Any> e(call: Call<A>, mapper: (A) -> Any?): Call<Any> = CoroutineCall {
        when (val result = call.await()) {
            is Result.Success -> Result.Success(mapper(result.value) ?: Unit)
            is Result.Failure -> result
        }
    }
}
