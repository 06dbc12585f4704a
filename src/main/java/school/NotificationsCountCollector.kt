/*
 * For a school, calls the count repository with the notifications filter and then sends the sink a
 * DefaultAction carrying the school id.
 */
package school

import repository.CountRepository
import school.model.FilterType
import school.model.School

class NotificationsCountCollector(
    private val repository: CountRepository,
    private val eventSink: MemberAddedState,
) : suspend (School) -> Unit {
    override suspend fun invoke(school: School) {
        // A schoolId of 0 stops here, so neither the repository call nor the event happens.
        if (school.schoolId == 0L) return

        repository(FilterType.NOTIFICATIONS)
        eventSink(DefaultAction(school.schoolId))
    }
}
