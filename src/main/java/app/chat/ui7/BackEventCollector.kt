/*
 * Hands an event to its handler under the view model's mutex, passing the view model's emit as the
 * output callback.
 */
package app.chat.ui7

import kotlinx.coroutines.sync.withLock

internal class BackEventCollector(
    private val viewModel: HiddenAndArchivedViewModel,
    private val eventFlow: GetNotificationsUseCase
) {
    suspend operator fun invoke(event: AnswerTextWatcher) {
        // The other collectors lock this same mutex, so only one handler runs at a time.
        viewModel.mutex.withLock {
            eventFlow(event, viewModel::emit)
        }
    }
}
