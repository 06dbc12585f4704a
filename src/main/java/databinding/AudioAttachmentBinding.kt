/*
 * View binding of a thread's audio attachment row (AttachmentsAdapter's view type 2131558567): an EmailBinding row
 * that shows the play/pause toggle and the seek bar.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.EmailBinding

class AudioAttachmentBinding private constructor(binding: EmailBinding) : EmailBinding(
    binding.rootView, binding.timeAgo, binding.card, binding.container, binding.icon, binding.title,
    binding.toggle, binding.audioSeekBar, binding.actionButton, binding.ivFlaggedIcon,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AudioAttachmentBinding =
            AudioAttachmentBinding(EmailBinding.build(inflater.context, parent, attachToParent, audio = true, ::EmailBinding))
    }
}
