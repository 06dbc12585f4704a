/*
 * Declares Retrofit suspend endpoints for the paged announcement and message activity feeds and
 * for stream announcements; each returns the raw Response, so callers must check its success and
 * parse the body themselves.
 */
package app.activity

import com.branelor.rooms.notification.center.provider.respository.remote.api.models.AnnouncementsListDTO
import com.branelor.rooms.notification.center.provider.respository.remote.api.models.MessagesDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ActivityService {

    /**
     * Retrofit leaves null query arguments out of the URL, so every parameter here is optional.
     */
    @GET("v1/activity/announcements")
    suspend fun fetchAnnouncements(
        @Query("page_size") pageSize: Int?,
        @Query("page_token") pageToken: String?,
        @Query("activity_filter") activityFilter: String?,
        @Query("client_id") arnClientId: String?,
    ): Response<AnnouncementsListDTO>

    @GET("/v1/activity/messages")
    suspend fun fetchMessages(
        @Query("page_size") pageSize: Int?,
        @Query("page_token") pageToken: String?,
        @Query("activity_filter") activityFilter: String?,
        @Query("client_id") arnClientId: String?,
    ): Response<MessagesDTO>

    /**
     * Uses the same path as fetchAnnouncements but filters by stream_id and sends no paging
     * parameters.
     */
    @GET("v1/activity/announcements")
    suspend fun fetchStreamAnnouncements(
        @Query("client_id") arnClientId: String?,
        @Query("stream_id") streamId: String?
    ): Response<AnnouncementsListDTO>
}
