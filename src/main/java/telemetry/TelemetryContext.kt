package telemetry

/**
 * What the telemetry knows about the running SDK; [featuresContext] holds each feature's own
 * values, keyed by the feature's name (for example "session-replay").
 */
class TelemetryContext(val featuresContext: Map<String, Any?> = emptyMap())
