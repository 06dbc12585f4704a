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
    when (AttachmentKind.getAttachmentKind(item.mimeType.lowercase(Locale.ROOT))) {
        AttachmentKind.PDF -> view.setImageResource(R.drawable.ic_file_pdf)
        AttachmentKind.WORD -> view.setImageResource(R.drawable.ic_file_word)
        AttachmentKind.PPT -> view.setImageResource(R.drawable.ic_file_powerpoint)
        AttachmentKind.VIDEO -> view.setImageResource(R.drawable.ic_file_video)
        AttachmentKind.IMAGE ->
            Glide.with(view.context).load(thumbnail).placeholder(R.drawable.ic_attachement_image).into(view)
        AttachmentKind.GOOGLE_DOCS -> view.setImageResource(R.drawable.ic_file_google_doc)
        AttachmentKind.GOOGLE_SHEETS -> view.setImageResource(R.drawable.ic_file_google_sheets)
        AttachmentKind.GOOGLE_SLIDES -> view.setImageResource(R.drawable.ic_file_google_slides)
        AttachmentKind.LINK -> view.setImageResource(R.drawable.ic_link)
        else -> view.setImageResource(R.drawable.ic_file_generic)
    }
}
