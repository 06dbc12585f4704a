/*
 * Saves the device row: it reads the row with id 1 through QueryMapper(0), passes any stored row
 * to updateDevice, then inserts the given device through insertDevice. The read and the two writes
 * are separate performSuspending calls, and each write runs in its own transaction.
 */
package app.prefs.db

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.callbacks2.EntityDeleteAdapter
import app.callbacks2.EntityInsertAdapter
import app.entity.NotificationDeviceEntity

class DeviceRepository(
    val database: RoomDatabase
) {

    val insertDevice = EntityInsertAdapter(6)
    val updateDevice = EntityDeleteAdapter(1)

    // Hands the stored device to the second adapter, then writes the new one.
    suspend fun saveDevice(device: NotificationDeviceEntity) {
        val existingDevice = performSuspending(
            database, true, false,
            QueryMapper(0)
        ) as NotificationDeviceEntity?

        if (existingDevice != null) {
            // This step is skipped on a first save, when no row with id 1 exists yet.
            performSuspending(
                database, false, true,
                DeviceWriteAction(this, existingDevice, 1)
            )
        }

        performSuspending(
            database, false, true,
            DeviceWriteAction(this, device, 0)
        )
    }
}
