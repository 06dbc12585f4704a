/*
 * The live-update socket of one class chat thread, shared by everything that watches the thread:
 * count counts the holders, and the one that drops it to zero closes the client (see
 * ChatRepositoryImpl.unsubscribeFromThread). Its client is the app's ChatSocketListener (Client
 * below is the earlier plain client, which no holder uses now).
 */
package app.socket

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class SocketSubscription internal constructor(client: ChatSocketListener?) {

    internal var client: ChatSocketListener? = client

    var count: Int = 1

    /** Queues text on the socket; false when it is closed or already gone. */
    fun send(text: String): Boolean = client?.webSocket?.send(text) ?: false

    /**
     * Opens the socket to url at construction. job is the work reading the socket's frames;
     * cancelling it stops that work.
     */
    class Client(httpClient: OkHttpClient, url: String, headers: Map<String, String> = emptyMap()) : WebSocketListener() {

        val job: Job = Job()

        /** Every text frame, in order; closed with the socket. */
        val updates = Channel<String>(Channel.UNLIMITED)

        var webSocket: WebSocket? = httpClient.newWebSocket(
            Request.Builder().url(url).apply { headers.forEach { (name, value) -> header(name, value) } }.build(),
            this
        )

        override fun onMessage(webSocket: WebSocket, text: String) {
            updates.trySend(text)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            updates.close(t)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            updates.close(null)
        }
    }
}
