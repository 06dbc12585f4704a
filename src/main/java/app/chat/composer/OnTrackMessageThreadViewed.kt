/*
 * Wraps a thread-viewed event as a ChatViewModel value for analytics tracking.
 */
package app.chat.composer

import app.thread.events.MessageThreadViewedEvent

internal data class OnTrackMessageThreadViewed(val event: MessageThreadViewedEvent) : ChatViewModel
