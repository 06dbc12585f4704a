/*
 * View binding of the attachments sheet layout (2131558438): the root ConstraintLayout, its six
 * buttons (take photo 2131362004, upload 2131362011, Google Drive link 2131362016, insert link
 * 2131362018, videos 2131362022, photos 2131362025) and the cancel text (2131363224). The title
 * (2131363312) is only checked for presence by AttachmentsBottomSheetDialog.onCreateView; the status and error
 * lines and the attachment actions (2131363840-2131363849) are found when read.
 */
package databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton

class AttachmentsBottomSheetBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val btAttachmentBottomModalTakePhoto: MaterialButton,
    @JvmField val btAttachmentBottomModalUpload: MaterialButton,
    @JvmField val bGoogleDriveLink: MaterialButton,
    @JvmField val bLink: MaterialButton,
    @JvmField val bVideoGallery: MaterialButton,
    @JvmField val btAttachmentBottomModalPhotos: MaterialButton,
    @JvmField val tvCancel: TextView,
) {

    /**
     * The title, status and error lines and the attachment actions that the sheet's helpers in app.attachments set
     * (SetButtonsEnabled, AttachmentsLoadingCollector, AttachmentsMessageCollector, UpdateTitleCoroutine); found in
     * the root when read, by the ids the layout pins.
     */
    val tvTitle: TextView get() = root.requireViewById<TextView>(2131363312)
    val statusText: TextView get() = root.requireViewById<TextView>(2131363848)
    val errorText: TextView get() = root.requireViewById<TextView>(2131363849)
    val positiveButton: MaterialButton get() = root.requireViewById<MaterialButton>(2131363840)
    val negativeButton: MaterialButton get() = root.requireViewById<MaterialButton>(2131363841)
    val attachButton: MaterialButton get() = root.requireViewById<MaterialButton>(2131363842)
    val shareButton: MaterialButton get() = root.requireViewById<MaterialButton>(2131363843)
    val downloadButton: MaterialButton get() = root.requireViewById<MaterialButton>(2131363844)
    val deleteButton: MaterialButton get() = root.requireViewById<MaterialButton>(2131363845)
    val previewButton: MaterialButton get() = root.requireViewById<MaterialButton>(2131363846)
    val saveButton: MaterialButton get() = root.requireViewById<MaterialButton>(2131363847)

    /** The buttons that add an attachment or a link, in layout order. */
    val buttons: List<MaterialButton>
        get() = listOf(btAttachmentBottomModalTakePhoto, btAttachmentBottomModalUpload, bGoogleDriveLink, bLink, bVideoGallery, btAttachmentBottomModalPhotos)
}
