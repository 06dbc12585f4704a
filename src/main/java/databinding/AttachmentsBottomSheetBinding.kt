/*
 * View binding of the attachments sheet layout (2131558438): the root ConstraintLayout, its six
 * buttons (take photo 2131362004, upload 2131362011, Google Drive link 2131362016, insert link
 * 2131362018, videos 2131362022, photos 2131362025) and the cancel text (2131363224). The title
 * (2131363312) is only checked for presence by AttachmentsBottomSheetDialog.onCreateView.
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

    /** The buttons that add an attachment or a link, in layout order. */
    val buttons: List<MaterialButton>
        get() = listOf(btAttachmentBottomModalTakePhoto, btAttachmentBottomModalUpload, bGoogleDriveLink, bLink, bVideoGallery, btAttachmentBottomModalPhotos)
}
