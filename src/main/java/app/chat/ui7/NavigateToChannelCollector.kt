/*
 * Passes an ErrorState event to its handler under the view model's mutex, with emit as the output
 * callback.
 */
package app.chat.ui7

import kotlinx.coroutines.sync.withLock

internal class NavigateToChannelCollector(
    private val viewModel: HiddenAndArchivedViewModel,
    private val eventFlow: GetNotificationsUseCase
) {
    suspend operator fun invoke(event: ErrorState) {
        viewModel.mutex.withLock {
            eventFlow(event, viewModel::emit)
        }
    }
}
