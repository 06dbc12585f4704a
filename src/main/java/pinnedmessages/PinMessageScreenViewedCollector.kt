/*
 * Hands the screen-viewed event to the analytics handler while holding the view model's mutex; any
 * state it emits through the view model's emit goes out one at a time with the other collectors'
 * emits.
 */
package pinnedmessages

import analytics.PinMessageScreenViewedHandler
import kotlinx.coroutines.sync.withLock

class PinMessageScreenViewedCollector(
    private val viewModel: PinnedMessagesViewModel,
    private val handler: PinMessageScreenViewedHandler
) {
    suspend operator fun invoke(event: PinnedMessagesEvent.OnPinMessageScreenViewed) {
        viewModel.mutex.withLock {
            handler(event, viewModel::emit)
        }
    }
}
