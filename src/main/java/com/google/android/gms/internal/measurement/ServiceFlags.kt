/*
 * The flags of the measurement service connection.
 */
package com.google.android.gms.internal.measurement

object ServiceFlags {
    @JvmField val enabled = MeasurementFlag<Boolean>("measurement.service.enabled", false)
}
