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
import fragment.FragmentResultLauncher
import imageeditor.ImageItem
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
