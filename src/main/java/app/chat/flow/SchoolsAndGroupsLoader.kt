/*
 * Combines a schools load and a notification groups load into one list of groups ordered by
 * school. Both loads always run, one after the other, and any result other than two successes
 * gives an AssignmentError.
 */
package app.chat.flow

import notifications.CacheEntry
import notifications.schoolId
import result.AssignmentError
import result.Result
import result.Success
import school.model.School
import status.isSuccess

class SchoolsAndGroupsLoader(
    val schoolsUseCase: BitSetBody,
    val notificationGroupsUseCase: BitSetBody
) {

    suspend fun fetchSchoolsWithGroups(): Result<List<CacheEntry>> {
        val schoolsResult = schoolsUseCase.loadItems()
        val groupsResult = notificationGroupsUseCase.loadItems()

        if (schoolsResult.isSuccess() && groupsResult.isSuccess()) {
            val groupedSchools = ((groupsResult as Success<*>).data as Iterable<CacheEntry>).groupBy { it.schoolId }
            val sortedSchools = ((schoolsResult as Success<*>).data as Iterable<School>).sortedWith(SchoolComparator())
            val accumulatedGroups = mutableListOf<CacheEntry>()
            
            // Groups are appended in sorted school order, and groups with no matching school are
            // dropped. For example, if schools A and B sort as B, A, then groups g1 of A, g2 of B
            // and g3 of C give [g2, g1].
            for (sortedSchool in sortedSchools) {
                accumulatedGroups.addAll(
                    groupedSchools[sortedSchool.id] ?: emptyList()
                )
            }

            return if (accumulatedGroups.isEmpty()) {
                AssignmentError()
            } else {
                Success(accumulatedGroups)
            }
        }

        return AssignmentError()
    }
}
