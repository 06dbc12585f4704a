/*
 * Handles values from the fragment's view-model flows by kind. Kind 0 receives submission events
 * and shows a snackbar for member-added or failed ones. Any other kind receives message ids,
 * queues a one-time AssignmentMessageThreadWorker for each, and watches its work info while the
 * fragment's view exists.
 */
package app.assignment.listeners

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import com.branelor.submit.assignment.SubmitAssignmentFragment
import com.branelor.submit.assignment.worker.AssignmentMessageThreadWorker
import com.google.android.gms.internal.measurement.D1_2
import app.ui4.ViewExtensions
import kotlinx.coroutines.flow.FlowCollector

class SubmitAssignmentCollector(private val fragment: SubmitAssignmentFragment, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Any other SubmissionEvent subtype is ignored; a value that is not an event
                // throws ClassCastException.
                when (value as SubmissionEvent) {
                    is MemberAddedEvent -> {
                        ViewExtensions.showStringSnackbar(fragment.binding!!.root, 2132018476, false, 126)
                        D1_2.v0(fragment).f()
                    }
                    is SubmissionFailedEvent -> {
                        ViewExtensions.showStringSnackbar(fragment.binding!!.root, 2132017941, false, 126)
                    }
                }
            }
            else -> {
                val messageId = value as String
                val builder = OneTimeWorkRequest.Builder(AssignmentMessageThreadWorker::class.java)
                // The worker reads the id under the key "message_id".
                val inputData = Data.Builder().putString("message_id", messageId).build()
                builder.setInputData(inputData)
                val request = builder.build()
                fragment.workManager.enqueue(request)
                // Observation is tied to the view lifecycle, so it stops when the view is
                // destroyed, even if the work is still running.
                fragment.workManager.getWorkInfoByIdLiveData(request.id)
                    .observe(fragment.viewLifecycleOwner, CallbackObserver(0, FragmentCallback(fragment, 14)))
            }
        }
    }
}
