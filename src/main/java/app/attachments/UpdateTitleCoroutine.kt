/*
 * Copies the view model's current title into the title view.
 */
package app.attachments

import app.ui.showStringSnackbar
import com.branelor.attachments.AttachmentsBottomSheetDialog

public fun updateTitle(dialog: AttachmentsBottomSheetDialog, stringError: Int) {
  dialog.binding.tvTitle.text = dialog.viewModel.titleState.value
  // Any nonzero id is shown as a snackbar and turns the error indicator on, while zero clears it.
  if (stringError != 0) {
    // If the dialog has no window, the snackbar is skipped but the error state is still set.
    dialog.dialog?.window?.decorView?.showStringSnackbar(stringError, true)
  }
  dialog.setErrorVisible(stringError != 0)
}
