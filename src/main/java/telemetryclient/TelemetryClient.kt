/*
 * Play services' telemetry logging client. TelemetryClient(context, API, options, settings) makes
 * one through TelemetryLogging; the API and settings are those of telemetry logging itself.
 */
package telemetryclient

import android.content.Context
import com.google.android.gms.common.internal.TelemetryLogging
import com.google.android.gms.common.internal.TelemetryLoggingClient
import com.google.android.gms.common.internal.TelemetryLoggingOptions

interface TelemetryClient : TelemetryLoggingClient {
    companion object {
        /** The name of the telemetry logging API. */
        const val API = "ClientTelemetry.API"

        operator fun invoke(context: Context, api: String, options: TelemetryLoggingOptions, settings: Any): TelemetryClient {
            val client = TelemetryLogging.getClient(context, options)
            return object : TelemetryClient, TelemetryLoggingClient by client {}
        }
    }
}
