/*
 * Declares the Retrofit call that fetches one page of notifications for a section; a null page or
 * page size leaves that query parameter out.
 */
package app.notifications.api

import com.branelor.media.notifications.provider.repository.remote.api.models.NotificationListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationApi {

    @GET("v2/s/{notification_section_id}/notifications.json")
    suspend fun fetchNotifications(
        @Path("notification_section_id") sectionId: Long,
        @Query("page_no") page: Int?,
        @Query("page_size") pageSize: Int?,
    ): Response<NotificationListResponse>

}
