/*
 * Keeps the schools table in step with the caller. syncSchools reads every stored school, deletes
 * through pruner those whose id is missing from the given list, then writes the list through
 * writer. The other methods read all schools, write a list, or set is_checked on one row. Reads
 * run read-only and outside a transaction, and each write runs in its own transaction.
 */
package app.prefs.db

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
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
            // Ids are compared as Long values. For example, stored 5, 6 and new 6, 7 leave only 5
            // to delete.
            if (schools.none { it.id == existingSchool.id }) {
                toDelete.add(existingSchool)
            }
        }

        performSuspending(
            database, false, true,
            { connection: SQLiteConnection -> pruner.handleMultiple(connection, toDelete) }
        )

        performSuspending(
            database, false, true,
            { connection: SQLiteConnection -> writer.insert(connection, schools) }
        )
    }

    /** Every stored school, in SQLite's row order. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAllSchools(): List<SchoolEntity> =
        performSuspending(database, true, false, QueryMapper(2)) as List<SchoolEntity>

    /** Stores the schools; a row with the same id is replaced. */
    suspend fun insertSchool(schools: List<SchoolEntity>) {
        performSuspending(database, false, true) { connection: SQLiteConnection -> writer.insert(connection, schools) }
    }

    /** Marks the school as a favourite. */
    suspend fun checkSchool(id: Long) = setChecked(id, true)

    /** Clears the school's favourite mark. */
    suspend fun uncheckSchool(id: Long) = setChecked(id, false)

    /**
     * Writes 1 or 0 to is_checked. An id with no matching row updates nothing and raises no error.
     */
    private suspend fun setChecked(id: Long, checked: Boolean) {
        performSuspending(database, false, true) { connection: SQLiteConnection ->
            connection.prepare("UPDATE schools SET is_checked = ? WHERE id = ?").use { statement ->
                statement.bindLong(1, if (checked) 1L else 0L)
                // SQLite parameters count from 1, so index 2 is the WHERE id placeholder.
                statement.bindLong(2, id)
                // A single step runs the UPDATE. use then closes the statement, even if step
                // throws.
                statement.step()
            }
        }
    }
}
