package app.attachments

import android.widget.ImageView
import com.branelor.attachments.ui.models.AttachmentUI

/** Shows [item]'s file-type icon (a picture's own image) in [view], as the attachment rows do. */
fun setAttachmentIcon(view: ImageView, item: AttachmentUI) = icons.setFileTypeIcon(view, item)
