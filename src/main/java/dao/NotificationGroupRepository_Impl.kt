// The generated DAO of the BlackHat database: the decompiled class in app/prefs/db is the implementation itself.
package dao

import androidx.room.util.performInTransactionSuspending
import app.entity.NotificationGroupEntity
import app.prefs.db.NotificationGroupSyncContinuation

typealias NotificationGroupRepository_Impl = app.prefs.db.NotificationGroupRepository

/**
 * The generated wrapper of the DAO's transaction method: [groups] replace the stored groups in one transaction, run
 * by the decompiled NotificationGroupSyncContinuation.
 */
suspend fun NotificationGroupRepository_Impl.syncNotificationGroupsInTransaction(groups: ArrayList<NotificationGroupEntity>) {
    performInTransactionSuspending(database) { NotificationGroupSyncContinuation(this, groups)() }
}
