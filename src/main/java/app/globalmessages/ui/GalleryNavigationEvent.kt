/*
 * Carries a mutable ArrayList of attachments as a ChatViewEvent, with toString labelling it
 * OnNavigateToGallery.
 */
package app.globalmessages.ui

import com.branelor.global.messages.ui.models.BranelorAttachment
import java.util.ArrayList

data class GalleryNavigationEvent(
    val attachments: ArrayList<BranelorAttachment>,
) : ChatViewEvent {
    override fun toString(): String = "OnNavigateToGallery(attachments=$attachments)"
}
