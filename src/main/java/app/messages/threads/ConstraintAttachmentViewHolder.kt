package app.messages.threads

import androidx.recyclerview.widget.RecyclerView
import app.databinding.LiveFeedBinding

// View holder for attachments whose layout root is a ConstraintLayout.
class ConstraintAttachmentViewHolder(
    val adapter: SignatureViewHolder,
    val binding: LiveFeedBinding,
) : RecyclerView.ViewHolder(binding.root)
