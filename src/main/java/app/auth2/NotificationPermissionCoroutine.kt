/*
 * Counts one more permission request, capped at three, and marks the prompt event consumed.
 */
package app.auth2

import de.palm.composestateevents.StateEvent.Consumed as EmptyFilter
import kotlinx.coroutines.flow.update

suspend fun MainViewModel.notificationPermission() {
    val requestCount = repository.storage.preferences.getInt("notifications_request_count", 0)
    // A stored 2 becomes 3; a stored 3 stays 3.
    if (requestCount < 3) {
        repository.saveRequestCount(requestCount + 1)
    }
    state.update {
        it.copy(
            requestNotificationsPermission = EmptyFilter,
        )
    }
}
