package app.prefs.db

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.callbacks2.ActionDispatcher
import app.callbacks2.EntityDeleteAdapter
import app.callbacks2.EntityInsertAdapter
import app.entity.SchoolEntity

class SchoolRepository(
    val database: RoomDatabase
) {

    val writer = EntityInsertAdapter(8)
    val pruner = EntityDeleteAdapter(3)

    suspend fun syncSchools(schools: ArrayList<SchoolEntity>) {
        @Suppress("UNCHECKED_CAST")
        val existingSchools = performSuspending(
            database, true, false,
            QueryMapper(2)
        ) as List<SchoolEntity>

        // Stored schools whose id is not in the new list
        val toDelete = ArrayList<SchoolEntity>()
        for (existingSchool in existingSchools) {
            // Matching is by id only. Each stored school scans the whole new list, so cost grows
            // as stored count times new count.
            if (schools.none { it.id == existingSchool.id }) {
                toDelete.add(existingSchool)
            }
        }

        // This runs even when no school is stale, with an empty list.
        performSuspending(
            database, false, true,
            ActionDispatcher(22, this, toDelete)
        )

        // The two writes are separate calls, so if this one fails, the stale schools have already
        // been handled.
        performSuspending(
            database, false, true,
            ActionDispatcher(23, this, schools)
        )
    }
}
