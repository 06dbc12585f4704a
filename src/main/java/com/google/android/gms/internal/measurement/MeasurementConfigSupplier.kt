/*
 * Holds the measurement configuration: the flag values set for this process, by flag name.
 */
package com.google.android.gms.internal.measurement

import java.util.concurrent.ConcurrentHashMap

class MeasurementConfigSupplier {
    /** Values that replace the flags' defaults. */
    val overrides: MutableMap<String, Any> = ConcurrentHashMap()

    fun get(): MeasurementConfigSupplier = this

    companion object {
        @JvmField
        val INSTANCE = MeasurementConfigSupplier()
    }
}
