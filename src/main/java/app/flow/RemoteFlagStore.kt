package app.flow

import api.FeatureFlagApi
import app.core.result.ApiResponse
import app.core.result.Failure
import app.core.result.Success
import com.launchdarkly.sdk.android.y_2
import java.io.IOException

/**
 * The feature flags the server keeps: the Rooms settings served by [FeatureFlagApi], and the flags
 * the LaunchDarkly [client] evaluates.
 */
class RemoteFlagStore(
    val client: y_2,
    private val api: FeatureFlagApi,
) {
    /**
     * The Rooms settings of one client, flag name to value. A rejected call or an empty body gives
     * a Failure holding the HTTP status code, and a network error a Failure holding the exception.
     */
    suspend fun fetchFlags(clientId: Int): ApiResponse<Map<String, Any>> = try {
        val response = api.getFeatureFlags(clientId)
        val body = response.body()
        if (response.isSuccessful && body != null) Success(body) else Failure(response.code())
    } catch (e: IOException) {
        Failure(e)
    }
}
