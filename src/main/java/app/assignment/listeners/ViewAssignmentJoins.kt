/*
 * What the view screen's collectors (AssignmentFlowCollector, run by AssignmentStateCollector and
 * AssignmentEventCollector) and its observer (AssignmentFragmentObserver) use on ViewAssignmentFragment
 * and its view model under the names they call: its views, its WorkManager, and what it does with the
 * work that posts a message into the teacher's thread; and the two outcomes they show (a message, or a
 * message and leave the screen).
 */
package app.assignment.listeners

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.branelor.attachments.expandable.list.ExpandableAttachmentList
import com.branelor.core.ui.HaveQuestionView
import com.branelor.core.ui.customviews.ExpandableTextView
import com.branelor.core.ui.customviews.WaitProgress
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.branelor.submit.assignment.ViewAssignmentFragment

/** Show the message. */
object ShowMessage : MemberAddedEvent()

/** Show the message and leave the screen. */
object ShowMessageAndClose : MemberAddedEvent()

/**
 * The screen's views as the collectors and the observer (AssignmentFragmentObserver) reach them, found in the root of
 * the fragment's view (layout 0x7f0d0129) by the ids the fragment's own lookups name.
 */
class ViewAssignmentViews(val root: View) {
    private fun <T : View> find(id: Int): T = root.requireViewById(id)

    /** The assignment's own files. */
    val attachmentsList: ExpandableAttachmentList get() = find(2131361984)
    /** The submission's status chip. */
    val bOptions: Chip get() = find(2131362020)
    /** The card of the grade and the teacher's feedback. */
    val cvGrade: MaterialCardView get() = find(2131362232)
    val cvYourSubmission: MaterialCardView get() = find(2131362238)
    /** The files of the student's submission. */
    val etlAttachments: ExpandableAttachmentList get() = find(2131362327)
    /** The question to the teacher. */
    val emptyView: HaveQuestionView get() = find(2131362442)
    val imageView: ImageView get() = find(2131362524)
    val progressIndicatorContainer: WaitProgress get() = find(2131362801)
    val toolbar: MaterialToolbar get() = find(2131363090)
    /** The due date. */
    val subtitleView: TextView get() = find(2131363183)
    /** The teacher's feedback. */
    val iconView: TextView get() = find(2131363204)
    /** The grade out of the points. */
    val dateView: TextView get() = find(2131363205)
    val tvInstructions: ExpandableTextView get() = find(2131363214)
    /** The submission's response. */
    val footerTextView: TextView get() = find(2131363302)
    /** The assignment's title. */
    val statusView: TextView get() = find(2131363312)
}

/** The fragment's views while it has them. */
val ViewAssignmentFragment.binding: ViewAssignmentViews? get() = view?.let(::ViewAssignmentViews)

/** The WorkManager that runs the view screen's background work. */
val ViewAssignmentFragment.workManager: WorkManager get() = WorkManager.getInstance(requireContext())

/** What the screen does with the state of a post into the teacher's thread: the observer's WorkInfo case. */
fun ViewAssignmentFragment.handleOnMessageCreatedResult(info: WorkInfo?) = AssignmentFragmentObserver(this, 10)(info)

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

/** The signed-in user, as the view screen's observer reads it (null until known). */
val FeedbackViewModel.currentUser: kotlinx.coroutines.flow.StateFlow<app.model.ClassInfo?> get() = classInfo

/** A student hands work in; a guardian or staff member only reads it. */
val app.model.ClassInfo.isStudent: Boolean get() = role == "student"

/** The confirmation dialog with a first-commit action (ViewAssignmentAction) run on confirm. */
fun com.google.android.gms.internal.measurement.D1_2.g1(context: android.content.Context, title: Int, message: Int, onConfirm: ViewAssignmentAction) =
    g1(context, title, message) { onConfirm() }

/** A click on the submission's files opens or closes their list (the view screen's observer sets it with type 1). */
class AssignmentClickListener(private val fragment: ViewAssignmentFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        (v as? ExpandableAttachmentList)?.toggle()
    }
}
