/*
 * Receives what a picker of the attachments sheet returned; [kind] names the picker: 0 the
 * multi-photo picker (a list of Uris) and 1 the single-photo picker (a Uri or null), both handed to
 * the sheet's pendingAction; 5 the image editor, whose edited photos (with their alt texts) are
 * added; 2 the camera, 3 the document picker and 4 the video picker, whose Uri is checked and added
 * to the sheet's files.
 */
package attachmentsui

import android.app.Activity
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.IntentCompat
import com.branelor.attachments.AttachmentsBottomSheetDialog
import imageeditor.ImageItem

class PickerResultCallback(
    private val dialog: AttachmentsBottomSheetDialog,
    private val kind: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> dialog.pendingAction(result as List<*>? ?: emptyList<Uri>())
            1 -> dialog.pendingAction(listOfNotNull(result as Uri?))
            5 -> {
                val edited = (result as ActivityResult).data?.takeIf { result.resultCode == Activity.RESULT_OK }
                    ?.let { IntentCompat.getParcelableArrayListExtra(it, "images", ImageItem::class.java) }
                if (edited.isNullOrEmpty()) dialog.viewModel.pickerClosed()
                edited?.forEach { addPickedFile(dialog, it.uri, it.altText) }
            }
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
        /** Checks a picked file (type and size) and, when it passes, adds it (with [altText]) to the sheet's files. */
        @JvmStatic
        fun addPickedFile(dialog: AttachmentsBottomSheetDialog, uri: Uri, altText: String = "") {
            if (!dialog.validateAttachment(uri)) return
            val resolver = dialog.requireContext().contentResolver
            // A file the resolver can't type (a file: Uri) is typed by its extension.
            val mimeType = resolver.getType(uri)
                ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
                ?: "application/octet-stream"
            val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return dialog.viewModel.pickerClosed()
            dialog.viewModel.addFile(uri, dialog.getFileName(uri), mimeType, AttachmentsBottomSheetDialog.getFileSize(dialog, uri), bytes, altText)
        }
    }
}
