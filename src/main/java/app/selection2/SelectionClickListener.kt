/*
 * Click handler for the selection sheet's buttons. Action 0 empties the selection. Any other
 * action submits the current selection, but if a selection is required and nothing is chosen, it
 * emits a message instead.
 */
package app.selection2

import android.view.View
import androidx.lifecycle.viewModelScope
import com.branelor.selectionbottomdialog.SelectionBottomSheetDialog
import kotlinx.coroutines.launch

class SelectionClickListener( val dialog: SelectionBottomSheetDialog, val action: Int ) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialog.dialogViewModel.mutableSelectedItems.value = ArrayList()
                // Every row is redrawn because each row reads its checked state from the selection
                // while binding.
                dialog.adapter.notifyItemRangeChanged(0, dialog.adapter.currentList.size)
            }

            else -> {
                val viewModel = dialog.dialogViewModel
                if (viewModel.selectionRequired && viewModel.mutableSelectedItems.value.isEmpty()) {
                    viewModel.viewModelScope.launch(block = ShowMessageCollector(viewModel))
                } else {
                    viewModel.setSelectedItems(viewModel.mutableSelectedItems.value)
                }
            }
        }
    }
}
