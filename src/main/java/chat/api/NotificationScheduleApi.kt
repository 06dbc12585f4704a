/*
 * Fetches notification schedules for several users in one call, passing all ids under the
 * user_ids[] key.
 */
package chat.api

import Jv.S_2
import Mv.f_2
import Mv.t_2
import com.branelor.global.messages.provider.repository.remote.api.models.NotificationSchedulesResponseDTO

interface NotificationScheduleApi {
    @f_2("/v2/notification_schedules")
    suspend fun getNotificationSchedules(
        @t_2("user_ids[]") userIds: List<String>,
    ): S_2<NotificationSchedulesResponseDTO>
}
