/*
 * Opens a confirmation dialog in the dialog's child fragment manager. It passes a ThreadUiEvent
 * that wraps the dialog, the callback and isConfirmed.
 */
package app.attachments

import app.account.ThreadUiEvent
import app.ui.ConfirmationDialogs
import com.branelor.attachments.AttachmentsBottomSheetDialog

public suspend fun showConfirmationDialog(
  dialog: AttachmentsBottomSheetDialog,
  callback: Function1<Any?, Unit>,
  isConfirmed: Boolean,
) {
  // This picks the message string: one resource when true, another when false. The title and the
  // other resource ids stay fixed.
  val requiresConfirmation: Boolean = dialog.viewModel.requiresConfirmation()
  ConfirmationDialogs.show(dialog.childFragmentManager, dialog.resources.getString(2132017803), dialog.resources.getString(if (requiresConfirmation) {2132017934} else {2132018158}), 2132017179, 2132017384, ThreadUiEvent(dialog, callback, isConfirmed), null, 321)
}
