/*
 * Event whose wrapped event the view model forwards unchanged to analytics.
 */
package pinnedmessages

import app.thread.events.PinMessagesSectionViewedEvent

internal data class OnPinMessageScreenViewed(val event: PinMessagesSectionViewedEvent) :
    OnPinnedMessagesEvent
