/*
 * The body of MessageThreadWorker: posts the pending class chat message named by the input's
 * "message_id" (its delivery id) through the worker's repository. A message the server refused,
 * or one no longer waiting, fails the work, which makes the thread screen reload the thread.
 */
package worker

import androidx.work.ListenableWorker.Result
import com.branelor.chat.ui.worker.MessageThreadWorker
import kotlinx.coroutines.CoroutineScope

internal class MessageThreadWork(private val worker: MessageThreadWorker) : suspend (CoroutineScope) -> Result {

    override suspend fun invoke(scope: CoroutineScope): Result {
        val messageId = worker.inputData.getString("message_id") ?: return Result.failure()
        return if (worker.messageThreadRepository.sendPendingMessage(messageId)) Result.success() else Result.failure()
    }
}
