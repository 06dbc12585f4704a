package app.attachments.list

import androidx.recyclerview.widget.RecyclerView
import databinding.AttachmentItemBinding

/**
 * Holds its adapter so binding code can reach that adapter's background scope.
 */
class AttachmentViewHolder(
    val adapter: AttachmentsAdapter,
    @JvmField val binding: AttachmentItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    var cachedText = ""

    /** The name a link row shows for its address (AttachmentUrlCoroutine sets it). */
    @JvmField var url: String = ""
}
