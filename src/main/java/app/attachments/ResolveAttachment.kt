/*
 * Turns one picked Uri into a single thumbnail ImageItem, with its file resolved through the view
 * model, and hands it to the dialog.
 */
package app.attachments

import android.net.Uri
import app.util.toSingleList
import com.branelor.attachments.AttachmentsBottomSheetDialog
import imageeditor.ImageItem

suspend fun resolveAttachment(uri: Uri?, dialog: AttachmentsBottomSheetDialog) {
    // A null Uri ends the call without notifying the dialog.
    uri ?: return
    dialog.onAttachmentsResolved(
        ImageItem(
            uri = uri,
            label = "",
            isThumbnail = true,
            file = dialog.viewModel.getFileFromUri(dialog.requireContext(), uri),
        ).toSingleList()
    )
}
