/*
 * The notification groups stored on the device (NotificationGroupRepository syncs them from the
 * platform). A checked group is one the user already gets notifications of, so the home screen
 * offers its notification prompt only while no stored group is checked.
 */
package feed

import androidx.room.util.performSuspending
import app.entity.NotificationGroupEntity
import app.prefs.db.NotificationGroupRepository
import app.prefs.db.QueryMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NotificationsUseCase(private val repository: NotificationGroupRepository) {

    /** The stored groups, read once per collection. */
    @Suppress("UNCHECKED_CAST")
    fun notifications(): Flow<List<NotificationGroupEntity?>> = flow {
        emit(performSuspending(repository.database, true, false, QueryMapper(1)) as List<NotificationGroupEntity?>)
    }
}

/** The user already gets this group's notifications. */
val NotificationGroupEntity.cached: Boolean get() = isChecked
