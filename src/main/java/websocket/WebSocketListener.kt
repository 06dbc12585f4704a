// OkHttp's web socket listener in the form the chat socket (app/socket/ChatSocketListener.kt) overrides it: a failure
// comes as an Exception (any other Throwable wrapped in one) and a text frame with its text first.
package websocket

import okhttp3.Response
import okhttp3.WebSocket

abstract class WebSocketListener : okhttp3.WebSocketListener() {
    open fun onFailure(webSocket: WebSocket, t: Exception, response: Response?) {}

    open fun onMessage(text: String, webSocket: WebSocket) {}

    final override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) =
        onFailure(webSocket, t as? Exception ?: Exception(t), response)

    final override fun onMessage(webSocket: WebSocket, text: String) = onMessage(text, webSocket)
}
