package app.messages.threads

import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmailBinding

/**
 * Same shape as AudioAttachmentViewHolder, also rooted at an EmailBinding.
 */
class DocumentAttachmentViewHolder(
    val adapter: SignatureViewHolder,
    val binding: EmailBinding,
) : MultipleChoiceViewHolder(binding) {
    /** The row's adapter position, as SwitchingClickListener's action 18 reads it. */
    fun c(): Int = bindingAdapterPosition
}
