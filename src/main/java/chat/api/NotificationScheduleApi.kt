/*
 * Fetches notification schedules for several users in one call, passing all ids under the
 * user_ids[] key.
 */
package chat.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import com.branelor.global.messages.provider.repository.remote.api.models.NotificationSchedulesResponseDTO

interface NotificationScheduleApi {
    @GET("/v2/notification_schedules")
    suspend fun getNotificationSchedules(
        @Query("user_ids[]") userIds: List<String>,
    ): Response<NotificationSchedulesResponseDTO>
}
