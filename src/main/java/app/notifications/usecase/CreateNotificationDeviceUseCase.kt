/*
 * Registers this device with the platform's notification service and keeps the id it gets; a
 * refused or unreachable call is a Failure.
 */
package app.notifications.usecase

import app.notifications.api.NotificationGroupsApi
import result.Failure
import result.Result
import result.Success

class CreateNotificationDeviceUseCase(
    private val api: NotificationGroupsApi,
    private val store: NotificationDeviceStore,
) {
    suspend operator fun invoke(): Result<*> {
        val device = runCatching { api.createDevice() }.getOrNull()?.takeIf { it.isSuccessful }?.body()
            ?: return Failure()
        store.deviceId = device.id
        return Success(device)
    }
}
