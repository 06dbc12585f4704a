/*
 * A tap on one picture of a card's row (cards.ImageCarousel, from app/attachments/ui/AttachmentSectionContent.kt):
 * the picture at the tapped position of [images] goes to [onClick] with the card's [item]. [kind] 1 is the
 * announcement card's.
 */
package clicks

import com.branelor.attachments.ui.models.AttachmentUI
import stream.ui.AnnouncementUI2

class ImageClick(
    private val images: List<AttachmentUI>,
    private val onClick: (AnnouncementUI2, AttachmentUI) -> Unit,
    private val item: AnnouncementUI2,
    private val kind: Int,
) : (Any, Any) -> Unit {
    /** [url] and [index] as ImageCarousel hands them on. */
    override fun invoke(url: Any, index: Any) {
        onClick(item, images[index as Int])
    }
}
