// The school syncer's calls under the names id/LoadStreamsContinuation.kt gives them.
package id

import app.school.sync.SchoolSyncer
import school.model.School

/** Stores the schools (keeping the favourite marks already stored). */
internal suspend fun SchoolSyncer.save(schools: List<School>) = updateSchools(schools)

/** Marks the school a favourite ([isEnable]) or not. */
internal suspend fun SchoolSyncer.setSelected(schoolId: Long, isEnable: Boolean) = refreshSchool(schoolId, isEnable)
