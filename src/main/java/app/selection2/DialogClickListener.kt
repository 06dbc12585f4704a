/*
 * Click handler for a BottomSheetTextDialog button. Action 0 runs the dialog's accept action and
 * then dismisses it; any other action only dismisses it.
 */
package app.selection2

import android.view.View
import com.branelor.selectionbottomdialog.BottomSheetTextDialog

class DialogClickListener(val dialog: BottomSheetTextDialog, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialog.onAcceptDialogAction()
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
            }
        }
    }

}
