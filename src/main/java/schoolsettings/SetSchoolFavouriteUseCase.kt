/*
 * Marks or unmarks a school as a favourite. The mark is the user's own: the school syncer keeps it
 * in the schools table and the school cache, and later syncs from the platform leave it as it is.
 */
package schoolsettings

import app.school.sync.SchoolSyncer
import school.model.School

class SetSchoolFavouriteUseCase(private val schoolSyncer: SchoolSyncer) {
    suspend fun execute(schoolId: Long, addToFavorite: Boolean) {
        schoolSyncer.refreshSchool(schoolId, addToFavorite)
    }

    /** Flips the school's favourite mark. */
    suspend operator fun invoke(school: School) = execute(school.id, !school.isFavourite)
}
