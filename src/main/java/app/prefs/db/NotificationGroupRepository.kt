/*
 * Replaces the stored notification groups with a given list. It reads every stored group through
 * QueryMapper(1), passes those whose id is missing from the new list to pruner.handleMultiple,
 * then passes the whole new list to writer.insert. The prune and the insert commit separately.
 */
package app.prefs.db

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.callbacks2.EntityDeleteAdapter
import app.callbacks2.EntityInsertAdapter
import app.entity.NotificationGroupEntity

class NotificationGroupRepository(
    val database: RoomDatabase
) {

    val writer = EntityInsertAdapter(7)
    val pruner = EntityDeleteAdapter(2)

    suspend fun syncNotificationGroups(groups: ArrayList<NotificationGroupEntity>) {
        @Suppress("UNCHECKED_CAST")
        val existingGroups = performSuspending(
            database, true, false,
            QueryMapper(1)
        ) as List<NotificationGroupEntity>

        // Stored groups whose id is not in the new list
        val toDelete = ArrayList<NotificationGroupEntity>()
        for (existingGroup in existingGroups) {
            // For example, stored ids 1, 2, 3 and new ids 2, 4 mark 1 and 3. An empty new list
            // marks every stored group.
            if (groups.none { it.id == existingGroup.id }) {
                toDelete.add(existingGroup)
            }
        }

        performSuspending(
            database, false, true,
            { connection: SQLiteConnection -> pruner.handleMultiple(connection, toDelete) }
        )

        performSuspending(
            database, false, true,
            { connection: SQLiteConnection -> writer.insert(connection, groups) }
        )
    }
}
