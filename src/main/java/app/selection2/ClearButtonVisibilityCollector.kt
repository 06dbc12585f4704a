/*
 * Shows the clear-all button only when the selection is optional, multi-select, not forced to keep
 * one item, and not empty. Otherwise the button is set to GONE.
 */
package app.selection2

import android.view.View
import app.model.NamedKey
import com.branelor.selectionbottomdialog.SelectionBottomSheetDialog

class ClearButtonVisibilityCollector( val dialog: SelectionBottomSheetDialog ) :
    suspend (List<NamedKey>) -> Unit {

    override suspend fun invoke(selectedItems: List<NamedKey>) {
        val visible = !dialog.dialogViewModel.selectionRequired &&
            !dialog.dialogViewModel.singleSelect &&
            !dialog.dialogViewModel.keepOneSelected &&
            !selectedItems.isEmpty()

        dialog.binding.clearAllBtn.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
