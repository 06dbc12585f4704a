/*
 * Connection callback that writes one device through the repository's adapters. Index 0 calls
 * insertDevice.insert, and every other index calls updateDevice.handle.
 */
package app.prefs.db

import androidx.sqlite.SQLiteConnection
import app.entity.NotificationDeviceEntity

class DeviceWriteAction(
    private val repository: DeviceRepository,
    private val device: NotificationDeviceEntity,
    private val index: Int
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        when (index) {
            0 -> repository.insertDevice.insert(connection, device)
            else -> repository.updateDevice.handle(connection, device)
        }
    }
}
