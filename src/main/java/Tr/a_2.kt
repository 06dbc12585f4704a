/*
 * The chat attachment check that app.chat.ui2.MessageAttachmentsProvider calls under its shrunk name (Tr.a_2.a): the
 * provider hands a message's attachments to the media gallery beside it (MessageActionsLambda pages through them),
 * which shows images and videos, so it drops the attachments this accepts: those that are neither.
 */
package Tr

import app.ui.support.isImage
import app.ui.support.isVideo
import io.getstream.chat.android.models.Attachment

object a_2 {
    @JvmStatic
    fun a(attachment: Attachment): Boolean = !attachment.isImage() && !attachment.isVideo()
}
