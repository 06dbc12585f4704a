package app.badges

import app.socket.ChatSocketListener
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
     * The socket's client is the app's ChatSocketListener, which parses each graphql-ws frame and
     * hands the "data" ones on. It has no commands of its own: the badge repository sends
     * connection_init and start itself. The socket lives as long as [scope]: when the scope ends,
     * the client is closed, which also closes its updates channel.
     */
    fun buildSocket(scope: CoroutineScope): SocketConnection {
        val url = (baseUrl ?: "").trimEnd('/').replaceFirst("http", "ws") + "/graphql/realtime"
        val graphqlWs = httpClient.newBuilder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Sec-WebSocket-Protocol", "graphql-ws").build())
        }.build()
        val client = ChatSocketListener(scope, emptyList(), graphqlWs, url)
        val socket = SocketConnection(client)
        scope.coroutineContext[Job]?.invokeOnCompletion {
            client.webSocket?.close(1000, null)
            client.updates.close(null)
        }
        return socket
    }
}
