/*
 * The collectors the attachments sheet starts on its view lifecycle, one per view-model flow:
 * files, links and counts go to the host's listeners, picker requests open the pickers, Done
 * closes the sheet, messages become snackbars and the link dialog is shown while requested.
 */
package attachmentsui

import android.content.Intent
import android.provider.MediaStore
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.attachments.LinkAttachment
import app.ui4.showSnackbar
import com.branelor.attachments.AttachmentsBottomSheetDialog
import com.branelor.attachments.provider.domain.models.Attachment
import kotlin.coroutines.Continuation
import values.ValuePair

/** The files changed: the host gets them, and the add buttons follow the limits. */
class AttachmentsStateCollector(
    private val dialog: AttachmentsBottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (List<Attachment>) -> Unit {
    override suspend fun invoke(files: List<Attachment>) {
        dialog.attachmentListener(ArrayList(files))
    }
}

/** Picker requests: each opens its picker (photos go through pickImages and its explanation). */
class EventsCollector(
    private val dialog: AttachmentsBottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (AttachmentsEvent) -> Unit {
    override suspend fun invoke(event: AttachmentsEvent) {
        when (event) {
            AttachmentsEvent.OpenDocuments -> dialog.documentPicker.launch(
                Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
            )
            AttachmentsEvent.OpenVideos -> dialog.videoPicker.launch(
                Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("video/*")
            )
            AttachmentsEvent.OpenPhotos -> dialog.pickImages({ picked ->
                val uris = (picked as List<*>).filterIsInstance<android.net.Uri>()
                if (uris.isEmpty()) dialog.viewModel.pickerClosed()
                uris.forEach { PickerResultCallback.addPickedFile(dialog, it) }
            }, false)
            AttachmentsEvent.TakePhoto -> dialog.pickImages({
                dialog.photoPicker.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
            }, true)
            AttachmentsEvent.Done -> Unit
        }
    }
}

/** Done closes the sheet once something was added. */
class EventsStateCollector(
    private val dialog: AttachmentsBottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (AttachmentsEvent) -> Unit {
    override suspend fun invoke(event: AttachmentsEvent) {
        if (event == AttachmentsEvent.Done) dialog.dismissAllowingStateLoss()
    }
}

/** The image and document counts go to the host's status listener. */
class UploadStateCollector(
    private val dialog: AttachmentsBottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (ValuePair<Int, Int>?) -> Unit {
    override suspend fun invoke(counts: ValuePair<Int, Int>?) {
        if (counts != null) dialog.statusListener(counts.first, counts.second)
    }
}

/** The links changed: the host gets them. */
class LinksStateCollector(
    private val dialog: AttachmentsBottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (ArrayList<LinkAttachment>) -> Unit {
    override suspend fun invoke(links: ArrayList<LinkAttachment>) {
        dialog.linkListener(ArrayList(links))
    }
}

/** A message for the user: shown as a snackbar on the sheet. */
class MessagesCollector(
    private val dialog: AttachmentsBottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (String) -> Unit {
    override suspend fun invoke(message: String) {
        dialog.binding.root.showSnackbar(message, true)
    }
}

/** While a link is requested, a dialog asks for it; OK adds it, cancel closes the request. */
class DialogStateCollector(
    private val dialog: AttachmentsBottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (LinkDialogRequest?) -> Unit {
    override suspend fun invoke(request: LinkDialogRequest?) {
        if (request == null) return
        val context = dialog.requireContext()
        val input = EditText(context).apply {
            hint = if (request.isGoogleDrive) "https://drive.google.com/…" else "https://"
            isSingleLine = true
        }
        AlertDialog.Builder(context)
            .setTitle(if (request.isGoogleDrive) "Google Drive link" else "Insert link")
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> dialog.viewModel.addLink(input.text.toString()) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> dialog.viewModel.closeLinkDialog() }
            .setOnCancelListener { dialog.viewModel.closeLinkDialog() }
            .show()
    }
}

/** While a picker is open, the add buttons are disabled. */
class PickerStateCollector(
    private val dialog: AttachmentsBottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(pickerOpen: Boolean) {
        dialog.binding.buttons.forEach { it.isEnabled = !pickerOpen }
    }
}
