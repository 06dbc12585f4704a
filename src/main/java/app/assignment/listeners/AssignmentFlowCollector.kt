/*
 * Handles two streams of the assignment screen, and type decides which one. With type 0, each
 * value is a MemberAddedEvent: a snackbar is shown, and for ShowMessageAndClose
 * D1_2.v0(fragment).f() is also called. With any other type, each value is a message id: it is
 * given to a new AssignmentMessageThreadWorker, and every WorkInfo update of that work goes to the
 * fragment. Values are cast without a check, so a value of the wrong kind throws.
 */
package app.assignment.listeners

import androidx.work.OneTimeWorkRequest
import androidx.work.workDataOf
import com.branelor.submit.R
import com.branelor.submit.assignment.ViewAssignmentFragment
import com.branelor.submit.assignment.worker.AssignmentMessageThreadWorker
import com.google.android.gms.internal.measurement.D1_2
import core.showStringSnackbar
import kotlinx.coroutines.flow.FlowCollector

class AssignmentFlowCollector(val fragment: ViewAssignmentFragment, val type: Int) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> when (value as MemberAddedEvent) {
                is ShowMessage -> fragment.binding!!.root.showStringSnackbar(R.string.member_count_error_msg)
                is ShowMessageAndClose -> {
                    fragment.binding!!.root.showStringSnackbar(R.string.danger_already_a_team_member_msg)
                    D1_2.v0(fragment).f()
                }
            }
            else -> {
                val messageId = value as String
                val request = OneTimeWorkRequest.Builder(AssignmentMessageThreadWorker::class.java)
                    .setInputData(workDataOf("message_id" to messageId))
                    .build()
                fragment.workManager.enqueue(request)
                // Observing with viewLifecycleOwner delivers updates only while the view is
                // started, and it drops the observer when the view is destroyed.
                fragment.workManager.getWorkInfoByIdLiveData(request.id).observe(fragment.viewLifecycleOwner) {
                    fragment.handleOnMessageCreatedResult(it)
                }
            }
        }
    }
}
