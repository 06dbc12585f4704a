/*
 * Raises the notification permission prompt unless the stored request count has reached three or
 * notifications are already enabled.
 */
package app.auth2

import de.palm.composestateevents.StateEvent.Triggered as ShowEvent
import kotlinx.coroutines.flow.update

suspend fun MainViewModel.maybeRequestNotifications(event: SurveyViewModel) {
    val requestCount = repository.storage.preferences.getInt("notifications_request_count", 0)
    if (requestCount >= 3) return

    val action = event as CheckNotificationsPermission
    // Saving three makes later calls stop at the early return above.
    if (action.areEnabled) {
        repository.saveRequestCount(3)
    } else {
        state.update { currentState ->
            currentState.copy(
                requestNotificationsPermission = ShowEvent,
            )
        }
    }
}
