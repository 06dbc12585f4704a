package app.badges

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import okhttp3.OkHttpClient
import socket.SocketConnection

/**
 * Opens the badge subscription's WebSocket at the realtime endpoint of [baseUrl] (same host, ws
 * scheme). [baseUrl] also names the host the subscription's authorization block carries.
 */
class BadgeSocketFactory(
    private val httpClient: OkHttpClient,
    val baseUrl: String?,
) {
    /**
     * The socket lives as long as [scope]: when the scope ends, the client is closed, which also
     * closes its updates channel.
     */
    fun buildSocket(scope: CoroutineScope): SocketConnection {
        val url = (baseUrl ?: "").trimEnd('/').replaceFirst("http", "ws") + "/graphql/realtime"
        val client = SocketConnection.Client(httpClient, url, mapOf("Sec-WebSocket-Protocol" to "graphql-ws"))
        val socket = SocketConnection(client)
        scope.coroutineContext[Job]?.invokeOnCompletion {
            client.webSocket?.close(1000, null)
            client.updates.close(null)
        }
        return socket
    }
}
