// Stand-in for the measurement SDK's OnEventListener (shrunk to Xk.b_2): told of each event the SDK logs.
package Xk

import android.os.Bundle

fun interface b_2 {
    fun onEvent(origin: String?, name: String?, params: Bundle?, timestamp: Long)
}
