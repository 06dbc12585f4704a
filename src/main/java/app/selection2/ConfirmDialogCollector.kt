/*
 * Turns a pending message event into a BottomSheetTextDialog shown over the selection sheet. The
 * pair holds the title and message string resources, and accepting the text dialog dismisses the
 * selection sheet itself.
 */
package app.selection2

import android.os.Bundle
import app.common.isValidResId
import app.media.DataEvent
import com.branelor.selectionbottomdialog.BottomSheetTextDialog
import com.branelor.selectionbottomdialog.SelectionBottomSheetDialog

class ConfirmDialogCollector( val dialog: SelectionBottomSheetDialog ) :
    suspend (DataEvent<*>) -> Unit {

    override suspend fun invoke(event: DataEvent<*>) {
        // If take returns null (already handled), nothing is shown.
        var request = event.take() as Pair<Int, Int>?
        if (request != null) {
            // Only the title id goes through isValidResId, and a rejected title drops the whole
            // request. The flow's starting Pair(0, 0) event passes through this same check.
            if (!isValidResId(request.first)) {
                request = null
            }

            if (request != null) {
                val fragmentManager = dialog.childFragmentManager
                val title = dialog.requireContext().getString(request.first)
                val message = dialog.requireContext().getString(request.second)
                val acceptButtonText = dialog.requireContext().getString(2132018160)
                val onAcceptDialogAction: () -> Unit = { dialog.dismiss() }

                val textDialog = BottomSheetTextDialog()
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putString("message", message)
                bundle.putString("cancel_button", null)
                // An empty accept label is stored as null rather than as an empty string.
                bundle.putString("accept_text", if (acceptButtonText.length > 0) acceptButtonText else null)
                textDialog.arguments = bundle
                textDialog.onAcceptDialogAction = onAcceptDialogAction
                textDialog.show(fragmentManager, "javaClass")
            }
        }
    }
}
