/*
 * Lists ten typed measurement flags (endpoint parts, limits, an interval and switches, plus the
 * service's enabled flag) for the FlagSupplier kinds.
 */
package app.intents

import com.google.android.gms.internal.measurement.MeasurementFlag
import com.google.android.gms.internal.measurement.MeasurementFlags
import com.google.android.gms.internal.measurement.ServiceFlags

/** Every flag the module objects' FlagSupplier kinds can read. */
object FlagDefinitions {
    /**
     * Typed as MeasurementFlag<*> so that each flag keeps its own value type; the list is built
     * once when the object is first used.
     */
    @JvmField
    val all: List<MeasurementFlag<*>> = listOf(
        MeasurementFlags.endpointScheme,
        MeasurementFlags.endpointHost,
        MeasurementFlags.endpointPath,
        MeasurementFlags.batchLimit,
        MeasurementFlags.uploadEnabled,
        MeasurementFlags.entryLimit,
        MeasurementFlags.intervalMillis,
        MeasurementFlags.itemLimit,
        MeasurementFlags.featureEnabled,
        ServiceFlags.enabled,
    )
}
