/*
 * The cached school list; null until the school syncer has stored one.
 */
package schoolsusecase

import app.school.cache.SchoolCache
import kotlinx.coroutines.flow.Flow
import school.model.School

class GetSchoolsUseCase(private val schoolCache: SchoolCache) {
    fun execute(): Flow<List<School>?> = schoolCache.load()
}
