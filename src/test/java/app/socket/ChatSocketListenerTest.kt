/*
 * Tests ChatSocketListener against a MockWebServer that upgrades the request to a WebSocket and
 * records every text frame the app sends in a queue. With a "query" parameter in the URL, the
 * first command goes out on open and the rest on a ping. Without one, every command goes out only
 * on a ping, and a ping sent as a binary frame counts the same. Each test closes the client socket
 * at the end, and the server answers the close.
 */
package app.socket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.ByteString.Companion.encodeUtf8
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

// The chat socket subscribes on open (a "query" url sends its first command) and, on each ping,
// sends its other commands again.
@RunWith(RobolectricTestRunner::class)
class ChatSocketListenerTest {
    private val server = MockWebServer()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * A blocking queue lets the server's listener, running on OkHttp threads, hand frames to the
     * test thread. A poll with a timeout returns null when nothing arrives in time.
     */
    private val received = LinkedBlockingQueue<String>()

    @After
    fun tearDown() {
        scope.cancel()
        server.shutdown()
    }

    /** The server's side: [onOpen] runs once the socket is up; what the app sends is received; a close is answered. */
    private fun serverSocket(onOpen: (WebSocket) -> Unit) {
        // An enqueued response serves one request, so each test handles a single socket
        // connection.
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) = onOpen(webSocket)

            override fun onMessage(webSocket: WebSocket, text: String) {
                received.add(text)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Replying with the same code completes the closing handshake from the server's
                // side.
                webSocket.close(code, null)
            }
        }))
    }

    @Test
    fun subscribesOnOpenAndResendsTheOtherCommandsOnPing() {
        // The server pings once the connection is up.
        serverSocket { it.send("""{"type":"ping","message":1700000000}""") }
        server.start()
        // The query is appended after url(), so the server still sees the /cable path while the
        // listener sees query=badges.
        val url = server.url("/cable").toString() + "?query=badges"
        // The test never starts the listener; frames arriving show that constructing it opens the
        // connection.
        val listener = ChatSocketListener(
            scope,
            listOf("""{"command":"subscribe"}""", """{"command":"message","data":"badges"}"""),
            OkHttpClient(),
            url,
        )

        // The subscribe command arrives first, sent on open; the second arrives only after the
        // ping.
        assertEquals("""{"command":"subscribe"}""", received.poll(10, TimeUnit.SECONDS))
        assertEquals("""{"command":"message","data":"badges"}""", received.poll(10, TimeUnit.SECONDS))
        listener.webSocket?.close(1000, null)
    }

    @Test
    fun withoutAQueryEveryCommandGoesOutOnPingOnly() {
        // A welcome only confirms the subscription; then a ping.
        serverSocket {
            it.send("""{"type":"welcome"}""")
            it.send("""{"type":"ping"}""")
        }
        server.start()
        val listener = ChatSocketListener(scope, listOf("first", "second"), OkHttpClient(), server.url("/cable").toString())

        // The welcome sends nothing; both commands arrive after the ping, in list order.
        assertEquals("first", received.poll(10, TimeUnit.SECONDS))
        assertEquals("second", received.poll(10, TimeUnit.SECONDS))
        // A short empty poll shows that no third frame follows, so each command went out only
        // once.
        assertEquals(null, received.poll(300, TimeUnit.MILLISECONDS))
        listener.webSocket?.close(1000, null)
    }

    @Test
    fun aBinaryPingIsReadAsItsText() {
        // encodeUtf8 turns the ping into a ByteString, so it goes out as a binary frame.
        serverSocket { it.send("""{"type":"ping"}""".encodeUtf8()) }
        server.start()
        val listener = ChatSocketListener(scope, listOf("first", "second"), OkHttpClient(), server.url("/cable").toString())

        assertEquals("first", received.poll(10, TimeUnit.SECONDS))
        assertEquals("second", received.poll(10, TimeUnit.SECONDS))
        listener.webSocket?.close(1000, null)
    }
}
