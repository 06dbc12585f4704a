/*
 * Declares attachment click callbacks; preview does nothing unless an implementer overrides it.
 */
package app.attachments.list2

import com.branelor.attachments.ui.models.AttachmentUI

interface AttachmentActions {
    fun onAttachmentClick(attachment: AttachmentUI)

    fun onAttachmentPreview(attachment: AttachmentUI) {
    }
}
