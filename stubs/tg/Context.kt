// Stand-in for the monitoring SDK's context (DatadogContext and its parts, shrunk to tg.*): what every event is stamped with.
package tg

/** The context of the SDK at one moment (a_2). */
data class a_2(
    val site: String,
    val clientToken: String,
    val service: String,
    val env: String,
    val version: String,
    val variant: String,
    val source: String,
    val sdkVersion: String,
    val time: g_2,
    val processInfo: f_2,
    val networkInfo: NetworkInfo,
    val deviceInfo: b_2,
    val userInfo: UserInfo,
    val trackingConsent: TrackingConsent,
    val appBuildId: String?,
    val featuresContext: Map<String, Map<String, Any?>>,
)

/** Device and server time in ns, and the server's offset in ns and ms (g_2). */
data class g_2(
    val deviceTimeNs: Long,
    val serverTimeNs: Long,
    val serverTimeOffsetNs: Long,
    val serverTimeOffsetMs: Long,
)

/** Whether this is the app's main process (f_2). */
data class f_2(val isMainProcess: Boolean)

/** The device (b_2). */
data class b_2(
    val deviceName: String,
    val deviceBrand: String,
    val deviceModel: String,
    val deviceType: String,
    val deviceBuildId: String,
    val osName: String,
    val osMajorVersion: String,
    val osVersion: String,
    val architecture: String,
    val numberOfDisplays: Int?,
)

data class NetworkInfo(val connectivity: String)

data class UserInfo(
    val id: String? = null,
    val name: String? = null,
    val email: String? = null,
    val additionalProperties: Map<String, Any?> = emptyMap(),
)

enum class TrackingConsent { GRANTED, NOT_GRANTED, PENDING }
