/*
 * Forwards an event to the screen-view tracking handler while holding the view model's mutex, and
 * the handler reports results through emit.
 */
package app.chat.ui7

import kotlinx.coroutines.sync.withLock
import tracking.TrackScreenViewedHandler

internal class TrackScreenViewedCollector(
    private val viewModel: HiddenAndArchivedViewModel,
    private val eventFlow: TrackScreenViewedHandler
) {
    suspend operator fun invoke(event: GetClassesListUseCase) {
        viewModel.mutex.withLock {
            eventFlow(event, viewModel::emit)
        }
    }
}
