package app.messages.threads

import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmailBinding

/**
 * Holds an EmailBinding; AudioToggleListener reads its itemView and audioSeekBar.
 */
class AudioAttachmentViewHolder(
    val adapter: SignatureViewHolder,
    val binding: EmailBinding,
) : RecyclerView.ViewHolder(binding.root)
