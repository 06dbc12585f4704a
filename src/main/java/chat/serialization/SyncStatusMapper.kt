/*
 * Converts SyncStatus to its integer status and back; a value for which fromInt returns null makes
 * the !! throw NullPointerException.
 */
package chat.serialization

import io.getstream.chat.android.models.SyncStatus

internal object SyncStatusMapper {

    fun syncStatusFromInt(value: Int): SyncStatus =
        SyncStatus.fromInt(value)!!

    fun syncStatusToInt(syncStatus: SyncStatus): Int = syncStatus.status
}
