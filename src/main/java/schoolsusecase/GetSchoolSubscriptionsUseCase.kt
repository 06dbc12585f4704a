/*
 * The schools the user subscribed to (marked as favourites), from the cached school list; empty
 * until the school syncer has stored one.
 */
package schoolsusecase

import app.school.cache.SchoolCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import school.model.School

class GetSchoolSubscriptionsUseCase(private val schoolCache: SchoolCache) {
    fun getFlow(): Flow<List<School>> = schoolCache.load().map { schools -> schools.orEmpty().filter { it.isFavourite } }
}
