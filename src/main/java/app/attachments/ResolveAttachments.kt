/*
 * Builds one ImageItem per Uri, resolving each file through the view model, and passes the list to
 * the dialog.
 */
package app.attachments

import android.net.Uri
import app.extensions.isZero
import com.branelor.attachments.AttachmentsBottomSheetDialog
import imageeditor.ImageItem

suspend fun resolveAttachments(uris: List<Uri>, dialog: AttachmentsBottomSheetDialog) {
    // Only index 0 is marked as a thumbnail; three Uris give the flags true, false, false.
    val items = uris.mapIndexed { index, uri ->
        ImageItem(
            uri = uri,
            label = "",
            isThumbnail = index.isZero(),
            file = dialog.viewModel.getFileFromUri(dialog.requireContext(), uri),
        )
    }
    // An empty input list skips the callback entirely.
    if (items.isNotEmpty()) {
        dialog.onAttachmentsResolved(items)
    }
}
