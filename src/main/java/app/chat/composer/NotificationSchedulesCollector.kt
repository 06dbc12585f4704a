/*
 * Runs transform on the value cast to OnGetNotificationSchedules with the view model's emit,
 * holding the mutex and releasing it even on failure.
 */
package app.chat.composer

import kotlinx.coroutines.sync.Mutex

private suspend fun NotificationSchedulesCollector(
    job: Mutex,
    transform: suspend (OnGetNotificationSchedules, (Any) -> Unit) -> Unit,
    viewModel: ChatMessagesViewModel,
    value: Any?,
) {
    job.lock()
    try {
        value as OnGetNotificationSchedules
        transform(value, viewModel::emit)
    } finally {
        job.unlock(null)
    }
}
