/*
 * Confirmed actions that the shrinker merged into one class; [kind] picks the body.
 * Kind 0: the attachment [value] is removed from the submission [target] holds (a FeedbackViewModel).
 */
package app.assignment.listeners

import com.branelor.attachments.ui.models.AttachmentUI

class SwitchingCallback(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val value: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as FeedbackViewModel).removeAttachment(value as AttachmentUI)
            else -> throw IllegalStateException("SwitchingCallback has no body of kind $kind")
        }
    }
}
