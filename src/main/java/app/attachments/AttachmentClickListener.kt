/*
 * A click listener that runs one of six attachment actions, chosen by the id fixed at
 * construction. Id 0 opens a document picker for any openable file. Ids 1 and 2 show a link dialog
 * on the parent fragment manager. Ids 3 and 4 ask the dialog for media. Any other id starts a
 * video pick from external storage.
 */
package app.attachments

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ui.j0
import com.branelor.attachments.AttachmentsBottomSheetDialog
import com.branelor.attachments.GoogleDriveLinkBottomSheetDialog
import com.branelor.attachments.InsertLinkBottomSheetDialog

class AttachmentClickListener(
    @JvmField val dialog: AttachmentsBottomSheetDialog,
    @JvmField val id: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    type = "*/*"
                    addCategory(Intent.CATEGORY_OPENABLE)
                }
                dialog.openDocumentLauncher.a(intent)
            }
            1 -> {
                val manager: FragmentManager = dialog.getParentFragmentManager()
                // Each link dialog gets its own AttachmentsDialogLambda id (2 or 3), so the
                // dialog's reaction to an inserted link follows which button was pressed.
                val update
                        = AttachmentsDialogLambda(dialog, 2)
                val fragment = InsertLinkBottomSheetDialog()
                fragment.onLinkInserted = update
                fragment.j0(manager, "javaClass")
            }
            2 -> {
                val manager: FragmentManager = dialog.getParentFragmentManager()
                val update
                        = AttachmentsDialogLambda(dialog, 3)
                val fragment = GoogleDriveLinkBottomSheetDialog()
                fragment.onLinkInserted = update
                fragment.j0(manager, "javaClass")
            }
            // Ids 3 and 4 differ only in the lambda id (0 or 1) and the boolean passed to
            // requestMedia.
            3 -> dialog.requestMedia(AttachmentsDialogLambda(dialog, 0), true)
            4 -> dialog.requestMedia(AttachmentsDialogLambda(dialog, 1), false)
            else -> {
                val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                val intent = Intent(Intent.ACTION_PICK, uri)
                dialog.pickVideoLauncher.a(intent)
            }
        }
    }
}
