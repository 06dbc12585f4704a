// The measurement client's queued tasks (shrunk to c0_2); kind 3 registers an event listener's wrapper with the service.
package com.google.android.gms.internal.measurement

class c0_2(
    @JvmField val client: n0_2,
    @JvmField val wrapper: k0_2,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            3 -> client.h?.registerOnMeasurementEventListener(wrapper)
            else -> throw IllegalStateException("Unknown task $kind")
        }
    }
}
