/*
 * What the view screen's collectors (AssignmentFlowCollector, run by AssignmentStateCollector and
 * AssignmentEventCollector) use on ViewAssignmentFragment under the names they call: its root view,
 * its WorkManager, and what it does with the work that posts a message into the teacher's thread;
 * and the two outcomes they show (a message, or a message and leave the screen).
 */
package app.assignment.listeners

import android.view.View
import android.widget.Toast
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.branelor.submit.R
import com.branelor.submit.assignment.ViewAssignmentFragment

/** Show the message. */
object ShowMessage : MemberAddedEvent()

/** Show the message and leave the screen. */
object ShowMessageAndClose : MemberAddedEvent()

/** The screen's views as the collectors reach them: the root of the fragment's view. */
class ViewAssignmentViews(val root: View)

/** The fragment's views while it has them. */
val ViewAssignmentFragment.binding: ViewAssignmentViews? get() = view?.let(::ViewAssignmentViews)

/** The WorkManager that runs the view screen's background work. */
val ViewAssignmentFragment.workManager: WorkManager get() = WorkManager.getInstance(requireContext())

/** A post into the teacher's thread that failed is shown as an error while the screen has its view. */
fun ViewAssignmentFragment.handleOnMessageCreatedResult(info: WorkInfo?) {
    if (info?.state == WorkInfo.State.FAILED && view != null) {
        Toast.makeText(requireContext(), getString(R.string.error), Toast.LENGTH_SHORT).show()
    }
}

/** The view screen's event collection (collectAssignmentEvents) as ViewAssignmentLifecycleCollector starts it. */
class AssignmentEventCollector(private val fragment: ViewAssignmentFragment) {
    suspend fun collect(scope: kotlinx.coroutines.CoroutineScope) = scope.collectAssignmentEvents(fragment)
}

/** The refresh signal's value (RefreshAssignmentCoroutine): it carries no data. */
val Function0Unit: Unit = Unit

/** The submit events' sink under the name observeContinuation emits on. */
val FeedbackViewModel.submitEventFlow: kotlinx.coroutines.flow.MutableSharedFlow<String?> get() = submitEventSink

/** A submit event that carries no message id of its own (observeContinuation emits it). */
val ActionSubmitResource: String? = null
