/*
 * Collects announcementsFlow and discards its items; on failure, it reapplies the channel's
 * initial message focus.
 */
package app.coroutines2

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

suspend fun observeAnnouncements(viewModel: ChannelState) {
    viewModel.announcementsFlow
        .catch {
            AnnouncementsEffects(0, viewModel).execute()
        }
        .collectLatest { }
}
