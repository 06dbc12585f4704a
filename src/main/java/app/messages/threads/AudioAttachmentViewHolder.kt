package app.messages.threads

import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmailBinding

/**
 * Holds an EmailBinding; AudioToggleListener reads its itemView and audioSeekBar.
 */
class AudioAttachmentViewHolder(
    val adapter: SignatureViewHolder,
    val binding: EmailBinding,
) : OptionClickListener(binding) {
    /** The row's adapter position, as SwitchingClickListener's action 17 reads it. */
    fun c(): Int = bindingAdapterPosition
}
