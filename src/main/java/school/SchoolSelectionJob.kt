/*
 * Suspend function object that ignores its F_2 argument and, each time it runs, sets the current
 * school to the wrapped id's value.
 */
package school

import kotlinx.coroutines.CoroutineScope
import usecase.SetCurrentSchoolUseCase

internal class SchoolSelectionJob(
    private val setCurrentSchool: SetCurrentSchoolUseCase,
    private val schoolId: SchoolId,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        setCurrentSchool.execute(schoolId.value)
    }
}
