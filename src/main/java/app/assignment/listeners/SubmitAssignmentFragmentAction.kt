/*
 * Acts as a no-argument callback for SubmitAssignmentFragment, chosen by i. When i is 0 it returns
 * the WorkManager for the fragment's context. Any other value launches
 * UploadFileAttachmentsContinuation in the view model's scope, calls D1_2.v0(fragment).f() and
 * returns Unit.
 */
package app.assignment.listeners

import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.branelor.submit.assignment.SubmitAssignmentFragment
import com.google.android.gms.internal.measurement.D1_2
import kotlinx.coroutines.launch

class SubmitAssignmentFragmentAction(
    private val fragment: SubmitAssignmentFragment,
    private val i: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when(i) {
            0 -> {
                // requireContext throws IllegalStateException if the fragment is not attached to a
                // context.
                return WorkManager.getInstance(fragment.requireContext())
            }
            else -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(block = UploadFileAttachmentsContinuation(viewModel))
                D1_2.v0(fragment).f()
                return Unit
            }
        }
    }
}
