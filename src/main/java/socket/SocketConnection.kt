/*
 * A WebSocket that several holders share (the badge subscription among them). Text frames and
 * failures arrive on updates in order; connectionCount counts the holders, and the one that drops
 * it to zero closes the client.
 */
package socket

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class SocketConnection(var client: Client?) {

    var connectionCount: Int = 1

    /**
     * Closed when the client is closed, which ends a consumeEach over it.
     */
    val updates: ReceiveChannel<Update>?
        get() = client?.updates

    /**
     * Queues text on the socket; returns false when it is closed or already gone.
     */
    fun send(text: String): Boolean = client?.webSocket?.send(text) ?: false

    /**
     * A received text frame, or the failure that ended the socket.
     */
    class Update(val message: Message?, val exception: Throwable?)

    class Message(val body: String?)

    /**
     * Opens the socket to url at construction; frames and failures go to updates, which holds
     * every one until read.
     */
    class Client(httpClient: OkHttpClient, url: String, headers: Map<String, String> = emptyMap()) : WebSocketListener() {

        val updates = Channel<Update>(Channel.UNLIMITED)

        var webSocket: WebSocket? = httpClient.newWebSocket(
            Request.Builder().url(url).apply { headers.forEach { (name, value) -> header(name, value) } }.build(),
            this
        )

        override fun onMessage(webSocket: WebSocket, text: String) {
            updates.trySend(Update(Message(text), null))
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            updates.trySend(Update(null, t))
            updates.close(null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            updates.close(null)
        }
    }
}
