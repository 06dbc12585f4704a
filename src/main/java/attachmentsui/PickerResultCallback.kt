/*
 * Receives what a picker of the attachments sheet returned; [kind] names the picker: 0 the
 * multi-photo picker (a list of Uris) and 1 the single-photo picker (a Uri or null), both handed to
 * the sheet's pendingAction; 2 the camera, 3 the document picker and 4 the video picker, whose Uri
 * is checked and added to the sheet's files.
 */
package attachmentsui

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.branelor.attachments.AttachmentsBottomSheetDialog

class PickerResultCallback(
    private val dialog: AttachmentsBottomSheetDialog,
    private val kind: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> dialog.pendingAction(result as List<*>? ?: emptyList<Uri>())
            1 -> dialog.pendingAction(listOfNotNull(result as Uri?))
            else -> {
                val uri = result as Uri?
                if (uri == null) {
                    dialog.viewModel.pickerClosed()
                } else {
                    addPickedFile(dialog, uri)
                }
            }
        }
    }

    companion object {
        /** Checks a picked file (type and size) and, when it passes, adds it to the sheet's files. */
        @JvmStatic
        fun addPickedFile(dialog: AttachmentsBottomSheetDialog, uri: Uri) {
            if (!dialog.validateAttachment(uri)) return
            val mimeType = dialog.requireContext().contentResolver.getType(uri) ?: "application/octet-stream"
            dialog.viewModel.addFile(uri, dialog.getFileName(uri), mimeType, AttachmentsBottomSheetDialog.getFileSize(dialog, uri))
        }
    }
}
