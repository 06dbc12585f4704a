/*
 * The file-type icon at the start of a file upload row (AttachmentFileInfo), called with its composer: the attachment's
 * MIME type picks the PDF, Word, PowerPoint or video icon, and any other file gets the plain file icon.
 */
package app.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Attachment

object AttachmentIcons {
    /** The icon of [attachment]'s file type, 40dp square; [isMine] (the row is the sender's own) draws it alike. */
    @JvmStatic
    fun fileIcon(attachment: Attachment, isMine: Boolean, composer: Composer, changed: Int) {
        val icon = kq.v_2.a(attachment.mimeType)
        val content: @Composable () -> Unit = {
            Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(40.dp))
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
