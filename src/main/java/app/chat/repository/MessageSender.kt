/*
 * Sends one message to a channel once the chat connection has been ensured, and reports the
 * outcome through a callback. invoke first awaits ensureConnected. If that fails, it reports a
 * generic "Connection failed" error and sends nothing; otherwise it enqueues sendMessage with the
 * callback wrapped in FunctionCallback.
 */
package app.chat.repository

import app.actions.isFailed
import io.getstream.chat.android.models.Message
import io.getstream.result.Error
import io.getstream.result.Result
import kotlinx.coroutines.CoroutineScope

internal class MessageSender(
    private val chatRepository: ChatRepositoryImpl,
    private val callback: (Result<Message>) -> Unit,
    private val cid: String,
    private val message: Message,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val connect = chatRepository.chatConnectionEnsurer.ensureConnected()
        if (isFailed(connect)) {
            callback.invoke(Result.Failure(Error.GenericError("Connection failed")))
            return
        }
        // The cid is split at its first colon, so "messaging:abc" gives type "messaging" and id
        // "abc". With no colon, both the type and the id become the whole cid.
        chatRepository.chatClient.get().sendMessage(
            channelType = cid.substringBefore(":"),
            channelId = cid.substringAfter(":", cid),
            message = message,
            isRetrying = false,
        ).enqueue(FunctionCallback(callback))
    }
}
