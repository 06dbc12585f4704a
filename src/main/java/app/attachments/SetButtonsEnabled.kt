/*
 * Disables both dialog buttons while loading and enables them again once loading is false.
 */
package app.attachments

import com.branelor.attachments.AttachmentsBottomSheetDialog

fun setButtonsEnabled(loading: Boolean, dialog: AttachmentsBottomSheetDialog) {
    dialog.binding.positiveButton.isEnabled = !loading
    dialog.binding.negativeButton.isEnabled = !loading
}
