/*
 * What SchoolsAndGroupsLoader calls on its two BitSetBody use cases (kind 7 the schools, kind 0 the
 * notification groups) and the order it puts the schools in.
 */
package app.chat.flow

import result.Failure
import result.Result
import result.Success
import school.model.School
import sorting.SchoolOrder

/** One load of the use case's list (getResult): a Success with the list, or a Failure. */
suspend fun BitSetBody.loadItems(): Result<*> = when (val result = getResult()) {
    is Result<*> -> result
    is app.core.result.Success<*> -> Success(result.data)
    else -> Failure()
}

/** The schools in the platform's order (their position), as the school sync stores them. */
class SchoolComparator : Comparator<School> by SchoolOrder
