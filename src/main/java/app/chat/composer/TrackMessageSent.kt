/*
 * A message-list event wrapping one analytics event; equality, hashing and the string form all
 * delegate to that wrapped event.
 */
package app.chat.composer

import app.thread.events.AnalyticsEvent

class OnTrackMessageSent(val event: AnalyticsEvent) : MessageListEvents {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The is check returns false for null.
        return other is OnTrackMessageSent && event == other.event
    }

    override fun hashCode(): Int {
        return event.hashCode()
    }

    override fun toString(): String {
        return "OnTrackMessageSent(event=$event)"
    }
}
