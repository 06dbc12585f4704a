/*
 * The video page's click of the gallery page (app.chat.ui2.AttachmentPageContent calls it as
 * AttachmentClickAction(context, attachment, kind)): the first commit's OpenMediaAction of that kind, which opens
 * MediaPlayerActivity with the attachment's url, as the () -> Unit a clickable takes.
 */
package app.globalmessages.ui

import android.content.Context
import com.branelor.global.messages.ui.models.BranelorAttachment

class AttachmentClickAction(
    private val context: Context,
    private val attachment: BranelorAttachment?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        OpenMediaAction(context, attachment, kind).invoke()
    }
}
