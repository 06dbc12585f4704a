/*
 * Handles clicks for the filters dialog. Kind 0 sends a clear request through the view model. Any
 * other kind reports the current selection through the dialog's callbacks and then dismisses the
 * dialog.
 */
package app.ui.sheets

import android.view.View

import androidx.lifecycle.viewModelScope

import com.branelor.app.filters.FiltersBottomSheetDialog

import kotlinx.coroutines.launch

class FilterClickListener(
    val dialog: FiltersBottomSheetDialog,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val viewModel = dialog.viewModel
                viewModel.viewModelScope.launch {
                    // Each click emits a new Any(), and distinct instances never compare equal, so
                    // repeated clicks stay separate values.
                    viewModel.clearRequests.emit(Any())
                }
            }
            else -> {
                val selectedId = dialog.viewModel.selectedFilterId.value
                if (selectedId == null) {
                    dialog.onNoFilterSelected.invoke()
                } else {
                    val id = selectedId.toLong()
                    dialog.onFilterSelected.invoke(id)
                }
                // Dismissal follows either callback, so the sheet closes whether or not a filter
                // was chosen.
                dialog.dismiss()
            }
        }
    }
}
