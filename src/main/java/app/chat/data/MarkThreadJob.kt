/*
 * Marks a class thread read for the signed-in user at the server (markThread launches it on the
 * repository's scope, so leaving the screen does not cancel it). classId and userId name the
 * reader; a thread marked unread sends nothing.
 */
package app.chat.data

import app.chat.repository2.ChatRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class MarkThreadJob(
    private val repository: ChatRepositoryImpl,
    private val threadId: String,
    val classId: String,
    val userId: Int,
    private val isRead: Boolean,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (isRead && threadId.isNotEmpty()) repository.markThreadRead(threadId, emptyList())
    }
}
