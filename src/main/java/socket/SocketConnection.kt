/*
 * A WebSocket that several holders share (the badge subscription among them). Its client is the
 * app's ChatSocketListener: the ACTION messages it parses, then the failure that ended it, arrive on
 * updates; connectionCount counts the holders, and the one that drops it to zero closes the client.
 * (Client, Update and Message below are the earlier plain client, which no holder uses now.)
 */
package socket

import app.socket.ChatSocketListener
import com.branelor.api.provider.socket.models.SocketUpdate
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class SocketConnection internal constructor(client: ChatSocketListener?) {

    internal var client: ChatSocketListener? = client

    var connectionCount: Int = 1

    /**
     * Closed when the client is closed, which ends a consumeEach over it.
     */
    val updates: ReceiveChannel<SocketUpdate>?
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
