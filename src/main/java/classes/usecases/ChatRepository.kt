/*
 * Suspends until the class repository's tabsState emits a non-null value and returns that first
 * value.
 */
package classes.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import rooms.classes.ClassRepositoryImpl

class ChatRepository @Inject constructor(
    private val repository: ClassRepositoryImpl
) {
    suspend fun loadPages() = repository.tabsState
        .filter { it != null }
        .first()

    /** Loads the classes of [owners] ("me", or a guardian's wards by user id) anew, then returns them by owner. */
    suspend fun loadPages(owners: List<String>): Map<String, Any> {
        repository.loadClassesByOwner(owners)
        return loadPages()
    }
}
