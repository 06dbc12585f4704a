package app.classwork.ui

import android.view.View
import app.classwork.databinding.ItemAssignmentBinding
import app.recycler.BaseViewHolder
import com.branelor.attachments.expandable.list.ExpandableAttachmentList
import com.branelor.core.ui.customviews.ExpandableTextView
import com.google.android.material.card.MaterialCardView

class AssignmentViewHolder(val adapter: AssignmentListAdapter, val binding: ItemAssignmentBinding) :
    BaseViewHolder(binding.rootView as MaterialCardView) {
    init {
        // Each of the four views gets its own listener index, 0 to 3.
        binding.bCollapse.setOnClickListener(ViewHolderClickListener(this, 0))
        val viewType = binding.tvInstructions as ExpandableTextView
        viewType.setOnClickListener(ViewHolderClickListener(this, 1))
        val expandableViewList = binding.attachments as ExpandableAttachmentList
        expandableViewList.setOnClickListener(ViewHolderClickListener(this, 2))
        binding.tvShowMore.setOnClickListener(ViewHolderClickListener(this, 3))
    }

    /**
     * Flips both the attachment list and the instructions, then brings the label and collapse
     * button in line with the new state.
     */
    fun bind() {
        ExpandableAttachmentList.toggle(binding.attachments as ExpandableAttachmentList)
        val expandableViewList = binding.tvInstructions as ExpandableTextView
        expandableViewList.toggle()
        val labels = binding.tvShowMore
        val hexAgo = itemView
        // An expanded text shows the second string and a collapsed one the first.
        var enabledNote: String? = hexAgo.context.getString(2132018180)
        if (expandableViewList.isExpanded) {
            enabledNote = null
        }
        val tag = hexAgo.context.getString(2132018181)
        labels.text = enabledNote ?: tag
        val ayMax = binding.bCollapse
        val valuesArray = expandableViewList.isExpanded
        val attachmentList = binding.attachments as ExpandableAttachmentList
        // The collapse button hides while the instructions are collapsed and the attachment list has
        // nothing more to collapse: either no hidden items or not expanded.
        ayMax.visibility =
            if (!valuesArray && !attachmentList.hasHiddenItems || !valuesArray && !attachmentList.isExpanded) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }
}

/**
 * Click handler of an assignment card's collapse button (0), instructions (1), attachment list (2)
 * and show-more label (3). Each of them expands or collapses the card through
 * AssignmentViewHolder.bind.
 */
class ViewHolderClickListener(
    private val holder: AssignmentViewHolder,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0, 1, 2, 3 -> holder.bind()
        }
    }
}
