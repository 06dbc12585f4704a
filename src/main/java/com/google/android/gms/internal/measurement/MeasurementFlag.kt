/*
 * One configuration flag of the app's measurement (analytics upload) settings: a name and the value
 * used unless the configuration overrides it.
 */
package com.google.android.gms.internal.measurement

class MeasurementFlag<T>(val name: String, private val defaultValue: T) {
    /** The configured value, or the default when none is set. */
    @Suppress("UNCHECKED_CAST")
    fun value(): T = (MeasurementConfigSupplier.INSTANCE.get().overrides[name] as T?) ?: defaultValue
}
