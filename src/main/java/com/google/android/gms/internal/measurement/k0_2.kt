// The measurement client's wrapper of an app event listener (shrunk to k0_2): what the service calls back.
package com.google.android.gms.internal.measurement

import android.os.Bundle

class k0_2(@JvmField val listener: Xk.b_2) {
    fun onEvent(origin: String?, name: String?, params: Bundle?, timestamp: Long) {
        listener.onEvent(origin, name, params, timestamp)
    }
}
