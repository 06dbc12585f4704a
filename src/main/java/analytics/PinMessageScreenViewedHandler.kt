package analytics

import pinnedmessages.PinnedMessagesEvent
import pinnedmessages.PinnedMessagesState

/** Sends the pinned-messages screen's viewed event (PinMessageScreenViewedCollector); the state stays. */
class PinMessageScreenViewedHandler(private val globalMessagesAnalytics: app.analytics3.AnalyticsTracker) {

    operator fun invoke(event: PinnedMessagesEvent.OnPinMessageScreenViewed, emit: (PinnedMessagesState) -> Unit) {
        globalMessagesAnalytics.trackEvent(event.event)
    }
}
