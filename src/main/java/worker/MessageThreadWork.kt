/*
 * The body of MessageThreadWorker: posts the pending class chat message named by the input's
 * "message_id" (its delivery id) through the worker's repository. A message the server refused,
 * or one no longer waiting, fails the work, which makes the thread screen reload the thread.
 * AssignmentMessageThreadWorker posts its submission message the same way.
 */
package worker

import androidx.work.Data
import androidx.work.ListenableWorker.Result
import app.chat.repository2.ChatRepositoryImpl
import com.branelor.chat.ui.worker.MessageThreadWorker
import kotlinx.coroutines.CoroutineScope

internal class MessageThreadWork(private val worker: MessageThreadWorker) : suspend (CoroutineScope) -> Result {

    override suspend fun invoke(scope: CoroutineScope): Result = sendPendingMessage(worker.inputData, worker.messageThreadRepository)
}

/** Posts the pending message named by [input]'s "message_id"; a missing id or a refused post fails the work. */
internal suspend fun sendPendingMessage(input: Data, repository: ChatRepositoryImpl): Result {
    val messageId = input.getString("message_id") ?: return Result.failure()
    return if (repository.sendPendingMessage(messageId)) Result.success() else Result.failure()
}
