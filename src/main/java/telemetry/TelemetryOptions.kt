// Play services' telemetry logging options, for one API name.
package telemetry

import com.google.android.gms.common.internal.TelemetryLoggingOptions

typealias TelemetryOptions = TelemetryLoggingOptions

fun TelemetryOptions(api: String): TelemetryLoggingOptions = TelemetryLoggingOptions.builder().setApi(api).build()
