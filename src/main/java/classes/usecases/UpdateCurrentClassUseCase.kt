/*
 * Selects a class in the repository only when it differs from the class that is current now.
 */
package classes.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.first
import rooms.classes.ClassRepositoryImpl

class UpdateCurrentClassUseCase @Inject constructor(
    private val repository: ClassRepositoryImpl,
    private val getCurrentClassUseCase: GetCurrentClassUseCase
) {
    suspend fun updateCurrentClass(classId: String) {
        // The current id is read from the first emitted state, so if "c1" is current, classId "c2"
        // calls selectClass and classId "c1" does nothing.
        getCurrentClassUseCase.repository.classStateFlow.first()
            ?.value?.id.orEmpty()
            .takeIf { it != classId }
            ?.let { repository.selectClass(classId) }
    }
}
