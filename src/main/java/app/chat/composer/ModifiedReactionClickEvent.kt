/*
 * Wraps a thread-level reaction-modified event as a composer click event, so equality, hash code
 * and string form all defer to the wrapped event.
 */
package app.chat.composer

import app.thread.events.ReactionModifiedEvent

internal class ModifiedReactionClickEvent(val event: ReactionModifiedEvent) : MessageClickEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModifiedReactionClickEvent) return false
        if (event != other.event) return false
        return true
    }

    override fun hashCode(): Int {
        return event.hashCode()
    }

    override fun toString(): String {
        return "OnModifiedReactionClick(event=$event)"
    }
}
