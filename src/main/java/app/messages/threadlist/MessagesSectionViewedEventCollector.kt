/*
 * Passes a messages-section-viewed event to the announcements effect handler while holding the
 * view model's mutex, so it runs in turn with other lock holders.
 */
package app.messages.threadlist

import app.coroutines2.AnnouncementsEffects
import kotlinx.coroutines.sync.withLock

class MessagesSectionViewedEventCollector(
    private val viewModel: ChannelListViewModel,
    private val eventHandler: AnnouncementsEffects
) {

    suspend fun collect(event: ChannelListEvent.OnMessagesSectionViewed) {
        viewModel.mutex.withLock { eventHandler.invoke(event, viewModel::emit) }
    }
}
