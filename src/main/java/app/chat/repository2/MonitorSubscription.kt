package app.chat.repository2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation

/**
 * Keeps a class's thread-list subscription counted while a list of that class lives: its open socket
 * (if any) gets one more holder on start and loses it when the work is cancelled (the repository's
 * scope ends with the list's view model, which disconnects every subscription).
 */
class MonitorSubscription(
    private val repository: ChatRepository,
    private val classId: String,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (classId.isEmpty()) return
        repository.subscriptions[classId]?.let { it.count++ }
        try {
            awaitCancellation()
        } finally {
            repository.subscriptions[classId]?.let { it.count-- }
        }
    }
}
