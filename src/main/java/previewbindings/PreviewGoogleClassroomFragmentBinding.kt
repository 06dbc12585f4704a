/*
 * View binding of the Google Classroom preview layout (preview_google_classroom_fragment): the root
 * ConstraintLayout and the views PreviewGoogleClassroomFragment fills. The app bar, scroll view and
 * the no-attachments section are only checked for presence by its onCreateView.
 */
package previewbindings

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.branelor.attachments.expandable.list.ExpandableAttachmentList
import com.branelor.core.ui.customviews.ExpandableTextView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

class PreviewGoogleClassroomFragmentBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val attachmentsList: ExpandableAttachmentList,
    @JvmField val button: MaterialButton,
    @JvmField val softDivider: View,
    @JvmField val toolbar: MaterialToolbar,
    @JvmField val tvAttachmentTitle: AppCompatTextView,
    @JvmField val tvDueDate: TextView,
    @JvmField val tvInstructions: ExpandableTextView,
    @JvmField val tvInstructionsTitle: AppCompatTextView,
)
