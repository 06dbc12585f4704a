/*
 * What the submit screen's collectors (SubmitAssignmentCollector) use: the submission's outcomes
 * as events, the fragment's WorkManager, the observer of the work that posts the submission into
 * the teacher's thread (AssignmentMessageThreadWorker), and the nav controller's pop under the
 * name the collector calls.
 */
package app.assignment.listeners

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.branelor.submit.R
import com.branelor.submit.assignment.SubmitAssignmentFragment

/** How a submission ended, as the submit screen shows it. */
sealed class SubmissionEvent

/** The work was handed in: the screen says so and closes. */
open class MemberAddedEvent : SubmissionEvent()

/** The work could not be handed in. */
object SubmissionFailedEvent : SubmissionEvent()

/** The WorkManager that runs the submit screen's background work. */
val SubmitAssignmentFragment.workManager: WorkManager get() = WorkManager.getInstance(requireContext())

/** Leaves the screen for the one below it. */
internal fun NavController.f(): Boolean = popBackStack()

/** Hands each state of a piece of work to [callback]; [kind] 0 is the only kind. */
class CallbackObserver(private val kind: Int, private val callback: (WorkInfo?) -> Unit) : Observer<WorkInfo?> {
    override fun onChanged(value: WorkInfo?) = callback(value)
}

/**
 * What [fragment] does with its work's state; [kind] 14 is the posting of the submission into the
 * teacher's thread: a post that failed is shown as an error.
 */
class FragmentCallback(private val fragment: SubmitAssignmentFragment, private val kind: Int) : (WorkInfo?) -> Unit {
    override fun invoke(info: WorkInfo?) {
        if (info?.state == WorkInfo.State.FAILED && fragment.view != null) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.error), Toast.LENGTH_SHORT).show()
        }
    }
}
