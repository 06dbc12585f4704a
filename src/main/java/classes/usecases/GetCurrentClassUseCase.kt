/*
 * Exposes the class repository that UpdateCurrentClassUseCase reads the current class from.
 */
package classes.usecases

import javax.inject.Inject
import rooms.classes.ClassRepositoryImpl

class GetCurrentClassUseCase @Inject constructor(val repository: ClassRepositoryImpl)
