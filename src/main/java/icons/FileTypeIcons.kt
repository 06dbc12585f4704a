/*
 * The file-type icon of an attachment row: a picture's own image, a link's or Drive file's icon,
 * or the icon of its document kind.
 */
package icons

import android.widget.ImageView
import app.media.AttachmentKind
import com.branelor.attachments.R
import com.branelor.attachments.ui.models.AttachmentUI
import com.bumptech.glide.Glide
import java.util.Locale

fun setFileTypeIcon(view: ImageView, item: AttachmentUI) {
    val thumbnail = item.thumbnail.ifEmpty { item.url }
    val kind = AttachmentKind.getAttachmentKind(item.mimeType.lowercase(Locale.ROOT))
    if (kind == AttachmentKind.IMAGE) {
        Glide.with(view.context).load(thumbnail).placeholder(fileTypeIconRes(kind)).into(view)
    } else {
        view.setImageResource(fileTypeIconRes(kind))
    }
}

/** The drawable of a document kind (a picture's placeholder for IMAGE). */
fun fileTypeIconRes(kind: AttachmentKind): Int = when (kind) {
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
