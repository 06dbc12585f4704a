/*
 * Opens a chat web socket as soon as it is constructed and routes each incoming frame by its
 * parsed type. ACTION messages go into the updates channel, EVENT messages go into a state flow,
 * PING messages make it re-send a subset of the commands, and CONFIRM sets the state to OPEN.
 * Closing or failing moves the state to CLOSED or FAILED and closes updates, so a consumer of
 * updates learns that the socket has ended. When the url contains "query", the first command is
 * sent on open.
 */
package app.socket

import builders.ViewModelLazy
import okio.ByteString
import com.branelor.api.provider.socket.models.Message
import com.branelor.api.provider.socket.models.SocketUpdate
import com.branelor.api.provider.socket.models.State
import okhttp3.WebSocket as Call
import indices.IndexMatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ranges.IndexRange
import app.socket.message.MessageType
import okhttp3.OkHttpClient as HttpClient
import okhttp3.Response
import okhttp3.WebSocket
import websocket.WebSocketListener

internal class ChatSocketListener(
    private val scope: CoroutineScope,
    private val commands: List<String>,
    private val socketOkHttpClient: HttpClient,
    private val url: String
) : WebSocketListener() {

    /**
     * Initializing this field starts the connection with this listener as its callback, so
     * constructing the object connects.
     */
    var webSocket: Call? = socketOkHttpClient.newWebSocket(
        ViewModelLazy(19)
            .url(url)
            .build(),
        this
    )

    /**
     * Buffers up to 10 updates. A send made while the buffer is full suspends, while the trySend
     * in onFailure drops the failure if the buffer is full.
     */
    val updates = Channel<SocketUpdate>(10)

    /**
     * Starts as CONNECTING, and every transition is emitted from a coroutine launched on scope.
     */
    private val state: MutableStateFlow<State> = MutableStateFlow(State.CONNECTING)

    /**
     * Holds only the latest EVENT message and stays null until the first one arrives.
     */
    private val messages: MutableStateFlow<Message?> = MutableStateFlow(null)

    /**
     * Each CONFIRM replaces this with the job that sets the state to OPEN.
     */
    var job: Job? = null

    override fun onClosed(webSocket: Call, code: Int, reason: String) {
        scope.launch {
            state.emit(State.CLOSED)
        }
        // A reader going through updates with consumeEach ends with the socket.
        updates.close()
    }

    override fun onClosing(webSocket: Call, code: Int, reason: String) {
        scope.launch {
            state.emit(State.CLOSING)
        }
        super.onClosing(webSocket, code, reason)
    }

    override fun onFailure(webSocket: Call, t: Exception, response: Response?) {
        scope.launch {
            state.emit(State.FAILED)
        }
        // The failure reaches the reader of updates as the last update, then updates closes.
        updates.trySend(SocketUpdate(null, t))
        updates.close()
    }

    /**
     * Handling runs in a coroutine on scope because handleMessage can suspend on a full updates
     * channel.
     */
    override fun onMessage(text: String, webSocket: Call) {
        scope.launch {
            handleMessage(webSocket, text)
        }
    }

    /**
     * Binary frames go through the same handler as text, decoded as UTF-8.
     */
    override fun onMessage(webSocket: Call, bytes: ByteString) {
        scope.launch {
            handleMessage(webSocket, bytes.utf8())
        }
    }

    private suspend fun handleMessage(webSocket: Call, text: String) {
        // A frame that does not parse gives a null type and falls through to the else branch, so
        // it is ignored.
        val event = Message.Companion.parse(text)
        when (event?.type) {
            MessageType.ACTION -> {
                // Forward the update only while the channel still accepts elements
                val channel = if (!updates.isClosedForSend) updates else null
                // If the channel closes between the check and the send, the exception is swallowed
                // so that the coroutine does not fail.
                try {
                    channel?.send(SocketUpdate(event))
                } catch (e: ClosedSendChannelException) {
                    Unit
                }
            }

            MessageType.PING -> {
                // Re-send the commands selected by their index
                commands.mapIndexed { index, command ->
                    if (!url.contains("query", false) && IndexMatcher.matches(index)) {
                        webSocket.send(command)
                    } else if (IndexRange.includes(index)) {
                        webSocket.send(command)
                    } else {
                        Unit
                    }
                }
            }

            MessageType.CONFIRM -> {
                job = scope.launch { state.emit(State.OPEN) }
            }

            MessageType.EVENT -> {
                messages.emit(event)
            }

            else -> Unit
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        scope.launch {
            state.emit(State.OPEN)
        }
        super.onOpen(webSocket, response)
        // The commands list must not be empty here, because first() throws NoSuchElementException
        // on an empty list.
        if (url.contains("query", false)) {
            webSocket.send(commands.first())
        }
    }
}
