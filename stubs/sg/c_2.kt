// Stand-in for Datadog's internal logger targets (InternalLogger.Target, shrunk to sg.c_2): who a message is for.
package sg

enum class c_2 {
    /** The app's developer: written to logcat. */
    USER,

    /** The SDK's maintainers: written to logcat. */
    MAINTAINER,

    /** The SDK's telemetry: kept in memory. */
    TELEMETRY
}
