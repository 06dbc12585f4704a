// The chat SDK's Call map (Xr.i_2.e) under the name ActionTask kind 11 calls it by, the mapper taking the value as receiver.
package rx

import io.getstream.result.call.Call

object ChatCallAdapter {
    fun <A : Any> adapt(call: Call<A>, mapper: A.() -> Any?): Call<Any> = Xr.i_2.e(call) { it.mapper() }
}
