/*
 * The collectors the attachments sheet starts on its view lifecycle, one per view-model flow:
 * files, links and counts go to the host's listeners, picker requests open the pickers (photos,
 * picked or taken, go through the image editor), Done closes the sheet, messages become snackbars
 * and the link dialog is shown while requested.
 */
package attachmentsui

import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import app.attachments.LinkAttachment
import app.ui4.showSnackbar
import com.branelor.attachments.AttachmentsBottomSheetDialog
import com.branelor.attachments.provider.domain.models.Attachment
import com.branelor.imageeditor.ImageEditorActivity
import imageeditor.ImageItem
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

/** Picker requests: each opens its picker (photos go through pickImages and its explanation, then the image editor). */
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
                if (uris.isEmpty()) dialog.viewModel.pickerClosed() else dialog.openImageEditor(uris, openCamera = false)
            }, false)
            AttachmentsEvent.TakePhoto -> dialog.pickImages({ dialog.openImageEditor(emptyList(), openCamera = true) }, true)
            AttachmentsEvent.Done -> Unit
        }
    }
}

/**
 * The image editor (ImageEditorActivity) on the picked [photos], or, with [openCamera], on a photo it
 * takes first; the alt text is required unless the host said otherwise. Its done comes back to the
 * sheet's attachmentOptions launcher.
 */
fun AttachmentsBottomSheetDialog.openImageEditor(photos: List<android.net.Uri>, openCamera: Boolean) {
    // The editor reads a photo that has no file of the app's from its url.
    val images = ArrayList(photos.mapIndexed { index, uri -> ImageItem(uri, url = uri.toString(), index = index) })
    attachmentOptions.launch(
        Intent(requireContext(), ImageEditorActivity::class.java).putExtras(
            bundleOf(
                "images" to images,
                "openCamera" to openCamera,
                "isMultipleLoad" to (images.size > 1),
                "isEditing" to images.isNotEmpty(),
                "maxThumbnailPositions" to viewModel.maxImageSelection(),
                "alt_description_required" to requireArguments().getBoolean("alt_description_required", true),
            )
        )
    )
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
