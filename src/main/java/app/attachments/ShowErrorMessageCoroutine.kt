/*
 * Shows one fixed string resource through showMessage with the flag true. requireActivity throws
 * if the dialog is detached.
 */
package app.attachments

import com.branelor.attachments.AttachmentsBottomSheetDialog

public fun showErrorMessage(dialog: AttachmentsBottomSheetDialog) {
  dialog.viewModel.showMessage(dialog.requireActivity().getString(2132017432), true)
}
