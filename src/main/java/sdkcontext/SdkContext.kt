package sdkcontext

/**
 * What the monitoring SDK knows when it writes an event: each feature's own values, by feature
 * name.
 */
data class SdkContext(
    val featuresContext: Map<String, Map<String, Any?>> = emptyMap(),
)
