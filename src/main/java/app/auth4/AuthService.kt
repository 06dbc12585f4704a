/*
 * Declares the Retrofit endpoints for user account, device, terms, time zone and client settings
 * calls. Each is a suspend function returning a Retrofit Response, so HTTP error statuses come
 * back as an unsuccessful Response rather than an exception, and callers must check the status and
 * body themselves. Paths resolve against the base URL of the Retrofit instance, placeholders in
 * braces are filled from the @Path arguments, and @Body objects are serialized by its configured
 * converter.
 */
package app.auth4

import com.branelor.auth.provider.data.remote.retrofit.models.ContactUserInfoDTO
import com.branelor.auth.provider.data.remote.retrofit.models.ContactUserInfoResponse
import com.branelor.auth.provider.data.remote.retrofit.models.MobileSettingsDTO
import com.branelor.auth.provider.data.remote.retrofit.models.NotificationPreferenceDTO
import com.branelor.auth.provider.data.remote.retrofit.models.RecordDeviceRequestBodyDTO
import com.branelor.auth.provider.data.remote.retrofit.models.SubscriptionsResponse
import com.branelor.auth.provider.data.remote.retrofit.models.TermsOfUseDTO
import com.branelor.auth.provider.data.remote.retrofit.models.TimeZoneDTO
import com.branelor.auth.provider.data.remote.retrofit.models.UpdateNotificationRequestBodyDTO
import com.branelor.auth.provider.data.remote.retrofit.models.UpdateUserRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import student.StudentsResponse

interface AuthService {
    @POST("api/v1/users/{user_id}/accept_terms_of_use")
    suspend fun acceptTermsOfUse(@Path("user_id") userId: String): Response<Unit>

    /**
     * A null clientId is rejected by Retrofit with an IllegalArgumentException before any request
     * is sent, because path values must not be null.
     */
    @GET("api/v1/clients/{clientId}/subscriptions")
    suspend fun getSubscriptions(@Path("clientId") clientId: Int?): Response<SubscriptionsResponse>

    /**
     * The token goes into the path and is URL-encoded by Retrofit, so a slash in it does not add a
     * path segment.
     */
    @DELETE("api/v1/users/{user_id}/device_tokens/{token}")
    suspend fun deleteDeviceToken(
        @Path("user_id") userId: String,
        @Path("token") token: String
    ): Response<Unit>

    @POST("api/v1/users/{user_id}/record_device")
    suspend fun recordDevice(
        @Path("user_id") userId: String,
        @Body body: RecordDeviceRequestBodyDTO
    ): Response<Unit>

    @GET("api/v1/retrieve_guardianships")
    suspend fun getGuardianships(): Response<StudentsResponse>

    @GET("api/v1/terms_of_use")
    suspend fun getTermsOfUse(): Response<TermsOfUseDTO>

    /**
     * Unlike the other paths, this one has no api/v1 prefix and resolves directly against the base
     * URL.
     */
    @GET("time_zones.json")
    suspend fun getTimeZones(): Response<List<TimeZoneDTO>>

    @Headers("Accept: application/json")
    @PUT("api/v1/users/notification_preferences")
    suspend fun updateNotificationPreferences(
        @Body body: UpdateNotificationRequestBodyDTO
    ): Response<NotificationPreferenceDTO>

    @Headers("Accept: application/json")
    @PUT("api/v1/users/contact")
    suspend fun updateContact(@Body body: ContactUserInfoDTO): Response<ContactUserInfoResponse>

    /**
     * The Content-Type header here sets the media type of the serialized body to the JSON:API
     * type.
     */
    @Headers("Content-Type: application/vnd.api+json")
    @PUT("api/v1/users/{user_id}")
    suspend fun updateUser(
        @Path("user_id") userId: String,
        @Body body: UpdateUserRequestBody
    ): Response<Unit>

    @GET("api/v1/clients/{clientId}/mobile_settings")
    suspend fun getMobileSettings(@Path("clientId") clientId: Int): Response<MobileSettingsDTO>
}
