package socket

/** Receives the chat socket's states as they change. */
interface SocketStateCallback {
    suspend fun onState(state: Any?)
}
