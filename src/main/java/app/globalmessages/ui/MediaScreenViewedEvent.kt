/*
 * Wraps a media-section-viewed event as a ChatViewEvent, logged as OnMediaScreenViewed.
 */
package app.globalmessages.ui

import app.thread.events.MediaSectionViewedEvent

internal data class MediaScreenViewedEvent(
    val event: MediaSectionViewedEvent,
) : ChatViewEvent {
    override fun toString(): String = "OnMediaScreenViewed(event=$event)"
}
