/*
 * View binding of the submit-assignment screen (layout 0x7f0d0124): the assignment's title, teacher,
 * due date and expandable description with its attachments; the response field with the files
 * added to it (recycler) and the upload chip; the attach, cancel and submit buttons; the question
 * card for the teacher; and the wait indicator. SubmitAssignmentFragment builds it by hand in
 * onCreateView; bind finds the same views again in the fragment's view.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.branelor.attachments.expandable.list.ExpandableAttachmentList
import com.branelor.core.ui.HaveQuestionView
import com.branelor.core.ui.customviews.ExpandableTextView
import com.branelor.core.ui.customviews.WaitProgress
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputEditText
import views.ViewFinder

class FragmentSubmitAssignmentBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val attachmentList: ExpandableAttachmentList,
    @JvmField val attachButton: MaterialButton,
    @JvmField val cancelButton: MaterialButton,
    @JvmField val submitButton: MaterialButton,
    @JvmField val uploadButton: Chip,
    @JvmField val responseCard: MaterialCardView,
    @JvmField val questionCard: MaterialCardView,
    @JvmField val etSubmissionResponse: TextInputEditText,
    @JvmField val haveQuestion: HaveQuestionView,
    @JvmField val avatarView: ImageView,
    @JvmField val dueDateIcon: ImageView,
    @JvmField val statusIcon: ImageView,
    @JvmField val responseLayout: LinearLayout,
    @JvmField val waitProgress: WaitProgress,
    @JvmField val recycler: RecyclerView,
    @JvmField val toolbar: MaterialToolbar,
    @JvmField val teacherName: TextView,
    @JvmField val tvDueDate: TextView,
    @JvmField val classroomName: TextView,
    @JvmField val descriptionText: ExpandableTextView,
    @JvmField val statusText: TextView,
    @JvmField val tvTitle: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    // The same views under the names the screen's observer and click listener (SubmitAssignmentObserver,
    // SubmitAssignmentClickListener) read; the layout's ids follow the order of these names.
    val attachments: ExpandableAttachmentList get() = attachmentList
    val bCancel: MaterialButton get() = cancelButton
    val bCreate: MaterialButton get() = submitButton
    /** The submission's status chip. */
    val bOptions: Chip get() = uploadButton
    val cvYourSubmission: MaterialCardView get() = questionCard
    val etSubmission: TextInputEditText get() = etSubmissionResponse
    val teacherHint: HaveQuestionView get() = haveQuestion
    val ivAvatar: ImageView get() = avatarView
    val ivFileRequired: ImageView get() = dueDateIcon
    val ivStatus: ImageView get() = rootView.requireViewById<ImageView>(2131362524)
    val llButtons: LinearLayout get() = responseLayout
    val progressIndicatorContainer: WaitProgress get() = waitProgress
    val createDate: TextView get() = teacherName
    val dueDate: TextView get() = tvDueDate
    val tvFileRequired: TextView get() = classroomName
    val tvInstructions: ExpandableTextView get() = descriptionText
    val tvTeacherName: TextView get() = statusText

    companion object {
        /** The binding of [view], the screen's root; null when one of its views is missing. */
        @JvmStatic
        fun bind(view: View): FragmentSubmitAssignmentBinding? {
            fun <T : View> find(id: Int): T? = ViewFinder.findView(id, view)
            return FragmentSubmitAssignmentBinding(
                view as ConstraintLayout,
                find(2131361984) ?: return null,
                find(2131362000) ?: return null,
                find(2131362005) ?: return null,
                find(2131362008) ?: return null,
                find(2131362020) ?: return null,
                find(2131362227) ?: return null,
                find(2131362238) ?: return null,
                find(2131362325) ?: return null,
                find(2131362442) ?: return null,
                find(2131362499) ?: return null,
                find(2131362507) ?: return null,
                find(2131362495) ?: return null,
                find(2131362556) ?: return null,
                find(2131362801) ?: return null,
                find(2131362863) ?: return null,
                find(2131363090) ?: return null,
                find(2131363164) ?: return null,
                find(2131363183) ?: return null,
                find(2131363196) ?: return null,
                find(2131363214) ?: return null,
                find(2131363301) ?: return null,
                find(2131363312) ?: return null,
            )
        }
    }
}
