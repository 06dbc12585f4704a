/*
 * Selection callback that forwards the announcement state's attachments together with the selected
 * attachment's position in them; the incoming itemIndex is not used.
 */
package app.announcement.details

import com.branelor.attachments.ui.models.AttachmentUI
import stream.ui.AnnouncementUI2

class AttachmentSelectHandler(
    val onAttachmentSelect: (attachments: List<AttachmentUI>, itemIndex: Int) -> Unit,
    val state: AnnouncementUI2,
    val variant: Int,
) : (AttachmentUI, Int) -> Unit {
    override fun invoke(attachment: AttachmentUI, itemIndex: Int) {
        val attachments = state.attachments
        // indexOf matches by equals, so an attachment missing from state produces -1.
        onAttachmentSelect(attachments, attachments.indexOf(attachment))
    }
}
