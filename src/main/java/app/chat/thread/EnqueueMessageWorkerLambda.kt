/*
 * Schedules a one-time MessageThreadWorker for a message and follows its progress. The message id
 * is passed as input data under "message_id", and the request is enqueued through the fragment's
 * work view model. Each WorkInfo update for that request id is then handed to a
 * ThreadCallbacks built with 5.
 */
package app.chat.thread

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import com.branelor.chat.ui.MessagesThreadFragment
import com.branelor.chat.ui.worker.MessageThreadWorker

class EnqueueMessageWorkerLambda(private val fragment: MessagesThreadFragment) {

    suspend operator fun invoke(messageId: String) {
        val workRequest = OneTimeWorkRequestBuilder<MessageThreadWorker>()
            .setInputData(workDataOf("message_id" to messageId))
            .build()

        fragment.workEnqueueViewModel.enqueue(workRequest)
        val onWorkInfo = ThreadCallbacks(fragment, 5)
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed.
        fragment.workEnqueueViewModel.getWorkInfoByIdLiveData(workRequest.id).observe(fragment.viewLifecycleOwner) {
            onWorkInfo(it)
        }
    }
}
