package tracking

import app.analytics3.AnalyticsTracker
import app.chat.ChatRepositoryFacade
import app.chat.ui7.FeedSettings
import app.chat.ui7.HiddenAndArchivedThreadListState
import app.thread.events.ArchivedThreadViewedEvent
import java.util.Locale

/**
 * Reports that the hidden and archived threads screen was viewed, with the signed-in chat user's
 * role lowercased; the screen state stays as it is.
 */
internal class TrackScreenViewedHandler(
    private val analytics: AnalyticsTracker,
    private val chatUsers: ChatRepositoryFacade,
) {
    suspend operator fun invoke(event: FeedSettings, emit: (HiddenAndArchivedThreadListState) -> Unit) {
        val viewed = ArchivedThreadViewedEvent(chatUsers.readFirst().role.name.lowercase(Locale.ROOT))
        analytics.sendEvent(viewed.name, viewed.properties)
    }
}
