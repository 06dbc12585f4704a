// Apollo's OkHttp web socket connection (internal to Apollo's DefaultWebSocketEngine) under its shrunk
// name (g6.b_2): messages come from [channel], sends and close go to [socket].
package g6

import com.apollographql.apollo3.network.ws.WebSocketConnection
import okhttp3.WebSocket
import okio.ByteString

class b_2(
    private val channel: c6.a_2<String>,
    private val socket: WebSocket,
) : WebSocketConnection {
    override suspend fun receive(): String = channel.receive()

    override fun send(data: ByteString) {
        if (!socket.send(data)) channel.close()
    }

    override fun send(string: String) {
        if (!socket.send(string)) channel.close()
    }

    override fun close() {
        socket.close(1000, null)
    }
}
