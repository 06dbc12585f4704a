/*
 * Holds a repository and a school list, so invoking it runs syncSchools on them.
 */
package app.prefs.db

import app.entity.SchoolEntity

class SchoolSyncContinuation(
    private val repository: SchoolRepository,
    private val list: ArrayList<SchoolEntity>
) {
    suspend operator fun invoke() {
        repository.syncSchools(list)
    }
}
