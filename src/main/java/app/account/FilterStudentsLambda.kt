/*
 * Turns student cache entries into notification groups and hands them to the students view model
 * as one event.
 */
package app.account

import app.chat.util5.CacheEntry
import app.model.NotificationsEnabled

internal class FilterStudentsLambda(
    private val viewModel: StudentsViewModel,
) : suspend (List<CacheEntry>) -> Unit {
    override suspend operator fun invoke(notificationsEnabledStudents: List<CacheEntry>) {
        // Disabled entries are dropped here, so every mapped group has isEnabled true; an empty
        // input still sends an empty list.
        val activeStudents = notificationsEnabledStudents.filter { it.isEnabled }

        val groups =
            activeStudents.map { student ->
                NotificationsEnabled(
                    id = student.id,
                    firstName = student.firstName,
                    isEnabled = student.isEnabled,
                    isRemoving = student.isRemoving,
                )
            }

        viewModel.sendEvent(GroupsReceived(groups))
    }
}
