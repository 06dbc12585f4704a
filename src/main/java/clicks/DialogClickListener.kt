/*
 * Click handler of the link dialogs' add button: kind 13 serves the Google Drive link dialog, kind
 * 14 the inserted link dialog. A link that is not a web address (for kind 13, not a Google Drive
 * or Docs address) marks the field in error and keeps the dialog open; an accepted link goes to
 * the dialog's linkListener and the dialog closes.
 */
package clicks

import android.util.Patterns
import android.view.View
import com.branelor.attachments.GoogleDriveLinkBottomSheetDialog
import com.branelor.attachments.InsertLinkBottomSheetDialog

class DialogClickListener(
    private val dialog: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            13 -> {
                val driveDialog = dialog as GoogleDriveLinkBottomSheetDialog
                val field = driveDialog.binding.tietLinkDialogLink
                val link = field.text?.toString()?.trim().orEmpty()
                if (!isWebLink(link) || !isGoogleDriveLink(link)) {
                    field.setError(true)
                    return
                }
                driveDialog.linkListener(link)
                driveDialog.dismiss()
            }
            else -> {
                val linkDialog = dialog as InsertLinkBottomSheetDialog
                val field = linkDialog.binding.tietLinkDialogLink
                val link = field.text?.toString()?.trim().orEmpty()
                if (!isWebLink(link)) {
                    field.setError(true)
                    return
                }
                linkDialog.linkListener(link)
                linkDialog.dismiss()
            }
        }
    }

    private fun isWebLink(link: String): Boolean = link.isNotEmpty() && Patterns.WEB_URL.matcher(link).matches()

    private fun isGoogleDriveLink(link: String): Boolean =
        link.contains("drive.google.com") || link.contains("docs.google.com")
}
