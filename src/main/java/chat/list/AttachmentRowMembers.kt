/*
 * A thread attachment's row (DownloadFormBinding variant 4, as DownloadFormBinding.inflate builds it) under the
 * names AttachmentAdapter's bind code uses, and what it calls on its listener and click listener under its own
 * names.
 */
package chat.list

import android.widget.ImageView
import android.widget.TextView
import app.attachments.list2.AttachmentActions
import app.ui.content.DownloadFormBinding
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.core.ui.customviews.DownloadButtonProgress

/** The download button (its loading, success and error states). */
internal val DownloadFormBinding.attachmentDownloadButton: DownloadButtonProgress get() = secondaryView as DownloadButtonProgress

/** The file type's icon. */
internal val DownloadFormBinding.thirdView: ImageView get() = iconView as ImageView

/** The file's name. */
internal val DownloadFormBinding.firstView: TextView get() = primaryView as TextView

/** The mark of a flagged file. */
internal val DownloadFormBinding.bDownloadAttachmentFlagged: ImageView get() = trailingView as ImageView

/** What a tap on the button does once it shows it is loading. */
internal fun DownloadButtonProgress.setInitLoadingClick(action: () -> Unit) {
    initLoadingClick = action
}

/** Saving a file: the screen asks where (onAttachmentPreview stores the url and opens the document picker). */
internal fun AttachmentActions.onDownloadAttachment(attachment: AttachmentUI) = onAttachmentPreview(attachment)

/** A tap on the row: the file opens (SwitchingClickListener action 13). */
internal fun SwitchingClickListener(attachmentUI: AttachmentUI, viewHolder: AttachmentViewHolder) =
    app.assignment.listeners.SwitchingClickListener(attachmentUI, viewHolder)
