/*
 * Click callback that takes an index into its own attachments list, finds that attachment's
 * position in the announcement state's list, and reports the state list with that position.
 */
package app.announcement.details

import com.branelor.attachments.ui.models.AttachmentUI
import stream.ui.AnnouncementUI2

class AttachmentClickHandler(
    val attachments: ArrayList<AttachmentUI>,
    val onAttachmentClick: (attachments: List<AttachmentUI>, itemIndex: Int) -> Unit,
    val state: AnnouncementUI2,
    val variant: Int,
) : (List<AttachmentUI>, Int) -> Unit {
    override fun invoke(shownAttachments: List<AttachmentUI>, itemIndex: Int) {
        // The shownAttachments argument is never read, and an itemIndex beyond attachments throws
        // IndexOutOfBoundsException.
        val attachmentUI = attachments[itemIndex]
        val stateAttachments = state.attachments
        // If the attachment is not in state, indexOf gives -1 and that is forwarded.
        onAttachmentClick(stateAttachments, stateAttachments.indexOf(attachmentUI))
    }
}
