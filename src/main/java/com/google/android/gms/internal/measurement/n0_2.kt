/*
 * The measurement client (shrunk to n0_2): a is its log tag, e the registered event listeners with
 * their wrappers, h the service when it is bound (null until then); b runs a task on the client's
 * own thread, in order.
 */
package com.google.android.gms.internal.measurement

import android.util.Pair
import java.util.concurrent.Executors

class n0_2(@JvmField val a: String, @JvmField val h: Service?) {
    /** The measurement service's side of event listening. */
    interface Service {
        fun registerOnMeasurementEventListener(listener: k0_2)
    }

    @JvmField
    val e: MutableList<Pair<Xk.b_2, k0_2>> = ArrayList()

    private val executor = Executors.newSingleThreadExecutor()

    fun b(task: Runnable) {
        executor.execute(task)
    }
}
