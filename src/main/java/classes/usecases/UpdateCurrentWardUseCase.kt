/*
 * Shows the classes for a ward only after confirming that the ward is the one reported as current.
 */
package classes.usecases

import app.chat.organization.getOrNull
import coroutines.GetCurrentWardUseCase
import javax.inject.Inject
import rooms.classes.ClassRepositoryImpl

class UpdateCurrentWardUseCase @Inject constructor(
    private val classesRepository: ClassRepositoryImpl,
    private val getCurrentWardUseCase: GetCurrentWardUseCase
) {
    // Only shows the classes when the given ward is the current one
    suspend fun updateCurrentWard(wardId: String) {
        // A null from getOrNull, or a current ward whose userId differs from wardId, ends the
        // chain before showClassesForWard runs.
        getCurrentWardUseCase.execute().getOrNull()
            ?.takeIf { it.userId == wardId }
            ?.let { classesRepository.showClassesForWard(wardId) }
    }
}
