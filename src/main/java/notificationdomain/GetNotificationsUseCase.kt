/*
 * A page of the notifications of the section the user is in (the school's notifications section),
 * page numbers counting from 1. A failed call is a Failure with the HTTP status.
 */
package notificationdomain

import apiresult.ApiResult
import app.notifications.api.NotificationApi
import app.sections.GetCurrentSectionUseCase
import notifications.Notification
import notifications.Notifications

class GetNotificationsUseCase(
    private val api: NotificationApi,
    private val getCurrentSectionUseCase: GetCurrentSectionUseCase,
) {
    suspend operator fun invoke(pageNumber: Int, pageSize: Int): ApiResult<Notifications> {
        val section = getCurrentSectionUseCase.execute()
        val response = try {
            api.fetchNotifications(section.id, pageNumber, pageSize)
        } catch (e: java.io.IOException) {
            return ApiResult.Failure()
        }
        val body = response.body()
        if (!response.isSuccessful || body == null) return ApiResult.Failure(response.code())
        val notifications = body.notifications.orEmpty().map {
            Notification(it.message.orEmpty(), it.month.orEmpty().uppercase(), it.day.orEmpty())
        }
        return ApiResult.Success(Notifications(notifications, body.totalPages ?: 0))
    }
}
