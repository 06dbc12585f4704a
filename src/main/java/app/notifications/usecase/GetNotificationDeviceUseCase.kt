/*
 * This device for the group subscriptions: the registered one, or, before any registration, a
 * device without an id (0) that the server answers as unknown, so the caller registers it
 * (CreateNotificationDeviceUseCase) and tries again.
 */
package app.notifications.usecase

import app.core.result.ApiResponse
import app.core.result.Success
import app.notifications.model.NotificationDevice

class GetNotificationDeviceUseCase(private val store: NotificationDeviceStore) {
    operator fun invoke(): ApiResponse<NotificationDevice> = Success(NotificationDevice(store.deviceId ?: 0L))
}
