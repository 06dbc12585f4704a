/*
 * Shows one fixed string resource through showMessage with the flag true. requireActivity throws
 * when the dialog is detached.
 */
package app.attachments

import com.branelor.attachments.AttachmentsBottomSheetDialog

public fun showAttachmentWarning(dialog: AttachmentsBottomSheetDialog) {
  dialog.viewModel.showMessage(dialog.requireActivity().getString(2132017519), true)
}
