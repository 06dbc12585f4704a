package app.analytics3

/**
 * Where an event is sent. The bare name stands for Amplitude, the default; DataDogCallback sends
 * to Datadog.
 */
sealed interface AnalyticsCallback {
    companion object Amplitude : AnalyticsCallback
}

/** Datadog, for the events its dashboards read. */
object DataDogCallback : AnalyticsCallback

/** Amplitude under the name the tracker's sendEvent uses. */
val AmplitudeTrackingSystem: AnalyticsCallback get() = AnalyticsCallback

/**
 * Sends one named event with its properties to the given destination.
 */
interface AnalyticsClient {
    fun logEvent(name: String, properties: Map<String, Any?>, trackingSystem: AnalyticsCallback)
}
