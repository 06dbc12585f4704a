// The generated DAO of the BlackHat database: the decompiled class in app/prefs/db is the implementation itself.
package dao

import androidx.room.util.performInTransactionSuspending
import app.entity.NotificationDeviceEntity
import app.prefs.db.DeviceSaveContinuation

typealias DeviceRepository_Impl = app.prefs.db.DeviceRepository

/**
 * The generated wrapper of the DAO's transaction method: [device] replaces the stored device in one transaction, run
 * by the decompiled DeviceSaveContinuation.
 */
suspend fun DeviceRepository_Impl.saveDeviceInTransaction(device: NotificationDeviceEntity) {
    performInTransactionSuspending(database) { DeviceSaveContinuation(this, device)() }
}
