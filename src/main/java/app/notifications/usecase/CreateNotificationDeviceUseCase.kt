/*
 * Registers this device with the platform's notification service and keeps the id it gets, also as
 * the device stored on the device ([deviceDao], with the push token [appStorage] holds); a refused or
 * unreachable call is a Failure.
 */
package app.notifications.usecase

import app.entity.NotificationDeviceEntity
import app.notifications.api.NotificationGroupsApi
import app.prefs.db.DeviceRepository
import app.repository.AppStorage
import dao.saveDeviceInTransaction
import result.Failure
import result.Result
import result.Success

class CreateNotificationDeviceUseCase(
    private val api: NotificationGroupsApi,
    private val store: NotificationDeviceStore,
    private val deviceDao: DeviceRepository,
    private val appStorage: AppStorage,
) {
    suspend operator fun invoke(): Result<*> {
        val device = runCatching { api.createDevice() }.getOrNull()?.takeIf { it.isSuccessful }?.body()
            ?: return Failure()
        store.deviceId = device.id
        // The one device row (id 1), receiving notifications and in step with the server.
        val token = appStorage.preferences.getString("device_token", null).orEmpty()
        deviceDao.saveDeviceInTransaction(NotificationDeviceEntity(1, device.id, true, null, null, token, true))
        return Success(device)
    }
}
