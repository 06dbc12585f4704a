// Apollo's OkHttp web socket listener (internal to Apollo's DefaultWebSocketEngine) under its shrunk
// name (g6.c_2): completes [opened] when the socket opens and passes each message into [channel].
package g6

import kotlinx.coroutines.CompletableDeferred
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * Relays OkHttp socket callbacks: opening completes opened, each message is offered to channel as
 * text, and failure, closing or closed ends both.
 */
class c_2(
    private val opened: CompletableDeferred<Any?>,
    private val channel: c6.a_2<String>,
) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        opened.complete(Unit)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        channel.trySend(text)
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        channel.trySend(bytes.utf8())
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        opened.completeExceptionally(t)
        channel.close(t)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        opened.completeExceptionally(IllegalStateException("closing: $code $reason"))
        channel.close(IllegalStateException("closing: $code $reason"))
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        opened.completeExceptionally(IllegalStateException("closed: $code $reason"))
        channel.close(IllegalStateException("closed: $code $reason"))
    }
}
