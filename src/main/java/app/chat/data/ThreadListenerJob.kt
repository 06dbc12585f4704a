/*
 * Takes one more hold on the live-update socket of a thread that is already listened to, so the
 * screen opening it keeps it open until it stops listening (ChatRepositoryImpl counts the holds).
 */
package app.chat.data

import app.chat.repository2.ChatRepositoryImpl
import com.branelor.chat.provider.domain.models.Message
import kotlinx.coroutines.CoroutineScope

class ThreadListenerJob(
    private val repository: ChatRepositoryImpl,
    private val threadId: String,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Status 1 (sending) adds a holder to the thread's existing subscription only.
        repository.onMessageStatusChanged(Message(chatThreadId = threadId, status = 1))
    }
}
