/*
 * The file-type icon of a Compose screen: the same drawable per document kind that
 * setFileTypeIcon gives an attachment row.
 */
package icons

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.media.AttachmentKind
import com.branelor.attachments.R

@Composable
fun FileTypeIcon(kind: AttachmentKind, modifier: Modifier = Modifier) {
    val icon = when (kind) {
        AttachmentKind.PDF -> R.drawable.ic_file_pdf
        AttachmentKind.WORD -> R.drawable.ic_file_word
        AttachmentKind.PPT -> R.drawable.ic_file_powerpoint
        AttachmentKind.VIDEO -> R.drawable.ic_file_video
        AttachmentKind.IMAGE -> R.drawable.ic_attachement_image
        AttachmentKind.GOOGLE_DOCS -> R.drawable.ic_file_google_doc
        AttachmentKind.GOOGLE_SHEETS -> R.drawable.ic_file_google_sheets
        AttachmentKind.GOOGLE_SLIDES -> R.drawable.ic_file_google_slides
        AttachmentKind.LINK -> R.drawable.ic_link
        else -> R.drawable.ic_file_generic
    }
    Image(painter = painterResource(icon), contentDescription = null, modifier = modifier)
}
