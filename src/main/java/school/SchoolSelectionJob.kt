/*
 * Suspend function object that ignores its F_2 argument and, each time it runs, sets the current
 * school to the wrapped id's value.
 */
package school

import Au.F_2
import usecase.SetCurrentSchoolUseCase

internal class SchoolSelectionJob(
    private val setCurrentSchool: SetCurrentSchoolUseCase,
    private val schoolId: SchoolId,
) : suspend (F_2) -> Unit {
    override suspend fun invoke(scope: F_2) {
        setCurrentSchool.invoke(schoolId.value)
    }
}
