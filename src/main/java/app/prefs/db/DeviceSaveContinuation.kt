/*
 * Holds one device and its repository, so invoking it later calls saveDevice with that device.
 */
package app.prefs.db

import app.entity.NotificationDeviceEntity

class DeviceSaveContinuation(
    private val repository: DeviceRepository,
    private val device: NotificationDeviceEntity
) {
    suspend operator fun invoke() {
        repository.saveDevice(device)
    }
}
