package app.schools.current

import kotlinx.coroutines.flow.Flow

/** The current school's id use case under the package the school picker imports it from. */
typealias GetCurrentSchoolUseCase = currentschool.GetCurrentSchoolUseCase

/** The current school's id as it changes (null until one is chosen). */
fun GetCurrentSchoolUseCase.execute(): Flow<Long?> = observeCurrentSchoolId()
