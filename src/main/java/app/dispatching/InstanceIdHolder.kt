package app.dispatching

import app.socket.events.SocketEvent

/** Hands socket events to their receivers. */
object InstanceIdHolder {

    /** Gives [event] to [holder] when it takes socket events (a function of one event); other holders ignore it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dispatch(holder: Any?, event: SocketEvent) {
        (holder as? (SocketEvent) -> Any?)?.invoke(event)
    }
}
