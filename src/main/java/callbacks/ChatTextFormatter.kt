package callbacks

import com.branelor.attachments.ui.models.AttachmentUI

/** What a thread's attachment list asks of its screen: download one file, or show its options. */
interface ChatTextFormatter {
    fun downloadAttachment(attachment: AttachmentUI)

    fun showAttachmentOptions(attachment: AttachmentUI)
}
