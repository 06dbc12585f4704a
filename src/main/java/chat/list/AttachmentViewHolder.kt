/*
 * Holds the download form binding, the flagged-display setting and the listener for one attachment
 * row.
 */
package chat.list

import androidx.recyclerview.widget.RecyclerView
import app.attachments.list2.AttachmentActions
import app.ui.content.DownloadFormBinding
import androidx.fragment.app.Fragment

class AttachmentViewHolder(
    val binding: DownloadFormBinding,
    listener: AttachmentActions,
    val showFlagged: Boolean
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The cast requires the passed AttachmentActions to also be a w_2; any other implementation
     * throws ClassCastException when the holder is created.
     */
    val listener = listener as Fragment
}
