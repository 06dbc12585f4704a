/*
 * A tap on one file of a card's file list (com.bumptech.glide.d_2.k, from app/attachments/ui/AttachmentSectionContent.kt):
 * the file goes to [onClick] with the card's [item]. [kind] 1 is the announcement card's.
 */
package clicks

import com.branelor.attachments.ui.models.AttachmentUI
import stream.ui.AnnouncementUI2

class FileClick(
    private val onClick: (AnnouncementUI2, AttachmentUI) -> Unit,
    private val item: AnnouncementUI2,
    private val kind: Int,
) : (Any, Any) -> Unit {
    /** [file] and its [index] as the file list hands them on. */
    override fun invoke(file: Any, index: Any) {
        onClick(item, file as AttachmentUI)
    }
}
