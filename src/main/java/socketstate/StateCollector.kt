package socketstate

import kotlinx.coroutines.flow.FlowCollector
import socket.SocketStateCallback

/** Passes every socket state to the callback. */
class StateCollector(private val callback: SocketStateCallback) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        callback.onState(value)
    }
}
