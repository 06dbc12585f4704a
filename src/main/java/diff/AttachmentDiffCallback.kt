package diff

import androidx.recyclerview.widget.DiffUtil
import com.branelor.attachments.ui.models.AttachmentUI

/**
 * Attachments are the same item when their ids match, and unchanged when every field matches.
 */
class AttachmentDiffCallback : DiffUtil.ItemCallback<AttachmentUI>() {
    override fun areItemsTheSame(oldItem: AttachmentUI, newItem: AttachmentUI): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: AttachmentUI, newItem: AttachmentUI): Boolean = oldItem == newItem
}
