package app.messages.threads

import androidx.recyclerview.widget.RecyclerView
import app.databinding.LiveFeedBinding

// View holder for attachments whose layout root is a ConstraintLayout.
class ConstraintAttachmentViewHolder(
    val adapter: SignatureViewHolder,
    val binding: LiveFeedBinding,
) : ScaleViewHolder(binding) {
    /** The row's adapter position, as SwitchingClickListener's action 19 reads it. */
    fun c(): Int = bindingAdapterPosition
}
