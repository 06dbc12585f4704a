/*
 * Wraps a thread-level pin-modified event as a composer click event, so equality, hash code and
 * string form all defer to the wrapped event.
 */
package app.chat.composer

import app.thread.events.MessagePinModifiedEvent as MessagePinEvent

class MessagePinModifiedEvent(val event: MessagePinEvent) : MessageClickEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessagePinModifiedEvent) return false
        if (event != other.event) return false
        return true
    }

    override fun hashCode(): Int {
        return event.hashCode()
    }

    override fun toString(): String {
        return "OnModifiedMessagePin(event=$event)"
    }
}
