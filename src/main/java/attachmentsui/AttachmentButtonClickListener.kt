/*
 * The buttons of the attachments sheet; [kind] names the button: 0 upload a document, 1 insert a
 * link, 2 insert a Google Drive link, 3 take a photo, 4 pick photos, 5 pick a video.
 */
package attachmentsui

import android.view.View
import com.branelor.attachments.AttachmentsBottomSheetDialog

class AttachmentButtonClickListener(
    private val dialog: AttachmentsBottomSheetDialog,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = dialog.viewModel
        when (kind) {
            0 -> viewModel.requestPicker(AttachmentsEvent.OpenDocuments, isImage = false)
            1 -> viewModel.openLinkDialog(isGoogleDrive = false)
            2 -> viewModel.openLinkDialog(isGoogleDrive = true)
            3 -> viewModel.requestPicker(AttachmentsEvent.TakePhoto, isImage = true)
            4 -> viewModel.requestPicker(AttachmentsEvent.OpenPhotos, isImage = true)
            else -> viewModel.requestPicker(AttachmentsEvent.OpenVideos, isImage = false)
        }
    }
}
