/*
 * Hands each school list from the schools use case to the picker as a SchoolsListEvent; a null
 * list (nothing cached yet) is skipped.
 */
package school2

import school.model.School

class SchoolsListCollector(private val viewModel: SchoolViewModel) : suspend (List<School>?) -> Unit {
    override suspend fun invoke(schools: List<School>?) {
        if (schools != null) viewModel.sendEvent(SchoolsListEvent(schools))
    }
}
