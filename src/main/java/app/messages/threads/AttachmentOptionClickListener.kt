package app.messages.threads

import android.view.View
import com.branelor.chat.ui.attachments.AttachmentOptionsBottomSheetDialog

/**
 * Listener implementation used for capturing clicks on attachment options in the attachment options bottom sheet.
 */
class AttachmentOptionClickListener(val dialog: AttachmentOptionsBottomSheetDialog, val position: Int) : View.OnClickListener {
    /**
     * Handles attachment options clicks depending with a pre-defined action depending on the option selected.
     * @param view represents the view that was clicked
     */
    override fun onClick(view: View) {
        // Each position maps to a fixed code for onAttachmentOptionSelected; any other position
        // gets code 1.
        when (position) {
            0 -> {
                // Only this branch invokes the callback before dismiss(); the others call dismiss() first.
                dialog.onAttachmentOptionSelected.invoke(7)
                dialog.dismiss()
            }

            1 -> {
                dialog.dismiss()
                dialog.onAttachmentOptionSelected.invoke(3)
            }

            2 -> {
                // Mark As Resolved/ Unresolved
                dialog.dismiss()
                val isFlagged = dialog.message.flagDetails.isResolved

                // An already resolved message sends 6, otherwise 5, so the option flips the
                // resolved state.
                if (isFlagged) {
                    dialog.onAttachmentOptionSelected.invoke(6)
                } else {
                    dialog.onAttachmentOptionSelected.invoke(5)
                }
            }

            3 -> {
                dialog.dismiss()
                dialog.onAttachmentOptionSelected.invoke(4)
            }

            4 -> {
                dialog.dismiss()
                dialog.onAttachmentOptionSelected.invoke(2)
            }

            else -> {
                dialog.dismiss()
                dialog.onAttachmentOptionSelected.invoke(1)
            }
        }
    }
}
