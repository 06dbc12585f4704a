/*
 * What the attachments sheet's buttons (AttachmentClickListener) and their callbacks (AttachmentsDialogLambda) use on
 * the sheet, the link dialogs and the image editor under the names they call them by, handed on to the members that
 * hold them: the sheet's document and video pickers, its photo picker (pickImages), the link dialogs' listener and the
 * image editor's intent.
 */
package app.attachments

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import attachmentsui.LinkAddedListener
import com.branelor.attachments.AttachmentsBottomSheetDialog
import com.branelor.attachments.GoogleDriveLinkBottomSheetDialog
import com.branelor.attachments.InsertLinkBottomSheetDialog
import com.branelor.imageeditor.ImageEditorActivity
import com.google.android.gms.internal.measurement.D1_2
import fragment.FragmentResultLauncher
import imageeditor.ImageItem
import java.io.File
import kotlin.reflect.jvm.internal.impl.resolve.scopes.w_2

val AttachmentsBottomSheetDialog.openDocumentLauncher: FragmentResultLauncher get() = documentPicker

val AttachmentsBottomSheetDialog.pickVideoLauncher: FragmentResultLauncher get() = videoPicker

/** ActivityResultLauncher.launch under its shrunk name. */
fun FragmentResultLauncher.a(input: Any) = launch(input)

/** Photos: the sheet's photo picker, or with [isStartPhotoPicker] the camera, hands what it got to [onPicked]. */
fun AttachmentsBottomSheetDialog.requestMedia(onPicked: (Any?) -> Unit, isStartPhotoPicker: Boolean) =
    pickImages(onPicked, isStartPhotoPicker)

var InsertLinkBottomSheetDialog.onLinkInserted: LinkAddedListener
    get() = linkListener
    set(value) {
        linkListener = value
    }

var GoogleDriveLinkBottomSheetDialog.onLinkInserted: LinkAddedListener
    get() = linkListener
    set(value) {
        linkListener = value
    }

/**
 * The image editor (ImageEditorActivity), opened from [fragment], on [photos], or, with [openCamera], on a photo it takes first, holding at
 * most [maxThumbnailPositions] photos; the alt text is required unless [altDescriptionRequired] is false.
 */
fun w_2.i(
    fragment: Fragment,
    isEditing: Boolean,
    isMultipleLoad: Boolean,
    openCamera: Boolean,
    photos: ArrayList<Uri>,
    maxThumbnailPositions: Int,
    altDescriptionRequired: Boolean,
): Intent {
    // The editor reads a photo that has no file of the app's from its url.
    val images = ArrayList(photos.mapIndexed { index, uri -> ImageItem(uri, url = uri.toString(), index = index) })
    return Intent(fragment.requireContext(), ImageEditorActivity::class.java).putExtras(
        bundleOf(
            "images" to images,
            "openCamera" to openCamera,
            "isMultipleLoad" to isMultipleLoad,
            "isEditing" to isEditing,
            "maxThumbnailPositions" to maxThumbnailPositions,
            "alt_description_required" to altDescriptionRequired,
        )
    )
}

/** The sheet's photo gallery, camera and files buttons under the names its helpers set them by. */
val databinding.AttachmentsBottomSheetBinding.bPhotoGallery get() = btAttachmentBottomModalPhotos
val databinding.AttachmentsBottomSheetBinding.bCamera get() = btAttachmentBottomModalTakePhoto
val databinding.AttachmentsBottomSheetBinding.bFiles get() = btAttachmentBottomModalUpload

/** While [loading] the pick buttons are off; [hidden] hides the link button (updateButtonStates). */
data class ButtonState(val loading: Boolean, val hidden: Boolean)

/** Picked photos, resolved to items, are checked and added to the sheet's files with their alt texts. */
fun AttachmentsBottomSheetDialog.onAttachmentsResolved(items: List<ImageItem>) =
    items.forEach { addPickedFile(it.uri, it.altText) }

/** The image editor, which the photos go through before they are added: its result comes to AttachmentsDialogCallback kind 2. */
val AttachmentsBottomSheetDialog.attachmentOptions: FragmentResultLauncher get() = photoPicker

/** The sheet's check of a picked file (type and size; a refusal is shown). */
fun AttachmentsBottomSheetDialog.isValidAttachment(uri: Uri): Boolean = validateAttachment(uri)

fun AttachmentsBottomSheetDialog.getFileSize(uri: Uri): Long = AttachmentsBottomSheetDialog.getFileSize(this, uri)

/**
 * Checks a picked file (type and size) and, when it passes, adds it (named [fileName], or by the resolver, with
 * [altText]) to the sheet's files.
 */
fun AttachmentsBottomSheetDialog.addPickedFile(uri: Uri, altText: String = "", fileName: String? = null) {
    if (!validateAttachment(uri)) return
    val bytes = requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return viewModel.pickerClosed()
    viewModel.addFile(uri, fileName ?: getFileName(uri), D1_2.D0(this)(uri), getFileSize(uri), bytes, altText)
}

/** The picked content as a file of the app's: a file Uri is that file, other content is copied into the cache. */
fun attachmentsui.AttachmentsViewModel.getFileFromUri(context: android.content.Context, uri: Uri): java.io.File? {
    if (uri.scheme == "file") return uri.path?.let(::File)
    val input = context.contentResolver.openInputStream(uri) ?: return null
    val file = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "attachment")
    input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
    return file
}

/** The attachment viewer's arrows in its binding (AttachmentViewerFragment: the left arrow is iconView, the right secondaryView). */
val app.ui.content.DownloadFormBinding.previousAttachmentButton: android.view.View get() = iconView
val app.ui.content.DownloadFormBinding.nextAttachmentButton: android.view.View get() = secondaryView

/** While [loading] the sheet's OK and Cancel actions are off (setButtonsEnabled). */
fun AttachmentsBottomSheetDialog.setLoading(loading: Boolean) = setButtonsEnabled(loading, this)

/** The sheet shows its view model's attachments and counts again. */
fun AttachmentsBottomSheetDialog.refreshState() = viewModel.updateAttachments(viewModel.attachments)

/** The sheet's error line shows or hides. */
fun AttachmentsBottomSheetDialog.setErrorVisible(isVisible: Boolean) {
    binding.errorText.visibility = if (isVisible) android.view.View.VISIBLE else android.view.View.GONE
}
