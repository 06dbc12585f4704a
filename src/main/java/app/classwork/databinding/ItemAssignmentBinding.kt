/*
 * View binding of one classwork assignment card: the card root, the attachment list, image strip
 * and attachments block, the collapse, view-all and add-score buttons, the read-only chip, the
 * clock and preview images, and the due date, Google Classroom, instructions, points, show-more
 * and title texts. AssignmentListAdapter builds it once every view is found.
 */
package app.classwork.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.branelor.attachments.expandable.list.ExpandableAttachmentList
import com.branelor.core.ui.customviews.ExpandableTextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.textview.MaterialTextView

class ItemAssignmentBinding(
    @JvmField val rootView: MaterialCardView,
    @JvmField val attachments: ExpandableAttachmentList,
    @JvmField val rvImages: RecyclerView,
    @JvmField val attachmentsLayout: LinearLayout,
    @JvmField val bCollapse: MaterialButton,
    @JvmField val bViewAll: MaterialButton,
    @JvmField val btnAddScoreLine: MaterialButton,
    @JvmField val chipReadOnly: Chip,
    @JvmField val ivClock: ImageView,
    @JvmField val ivPreview: ImageView,
    @JvmField val tvDueDate: MaterialTextView,
    @JvmField val tvGoogleClassroom: TextView,
    @JvmField val tvInstructions: ExpandableTextView,
    @JvmField val tvPoints: MaterialTextView,
    @JvmField val tvShowMore: TextView,
    @JvmField val tvTitle: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
