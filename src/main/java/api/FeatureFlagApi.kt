/*
 * Retrofit call that fetches feature flags as a map, optionally scoped by actor ID.
 */
package api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface FeatureFlagApi {
  @GET("/feature_flags")
  suspend fun getFeatureFlags(
    @Query("actor_id")
    clientId: Int?
  ): Response<Map<String, Any>>
}
