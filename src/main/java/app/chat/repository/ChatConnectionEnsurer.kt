package app.chat.repository

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.ConnectionState
import io.getstream.result.Error
import io.getstream.result.Result
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Checks before a chat call that the chat client has its user connected. A connection under way
 * is waited for, up to [CONNECT_TIMEOUT_MS]; a client not built yet, or no user connected, is a
 * failure.
 */
class ChatConnectionEnsurer(private val chatClient: dagger.Lazy<ChatClient>) {

    suspend fun ensureConnected(): Result<Unit> {
        if (!ChatClient.isInitialized) return Result.Failure(Error.GenericError("Chat client is not built"))
        val connectionState = chatClient.get().clientState.connectionState
        val state = withTimeoutOrNull(CONNECT_TIMEOUT_MS) {
            connectionState.first { it !is ConnectionState.Connecting }
        } ?: connectionState.value
        return if (state is ConnectionState.Connected) {
            Result.Success(Unit)
        } else {
            Result.Failure(Error.GenericError("Chat user is not connected"))
        }
    }

    private companion object {
        const val CONNECT_TIMEOUT_MS = 10_000L
    }
}
