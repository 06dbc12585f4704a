/*
 * The filter sheet of the list screens: the filters to choose from, at most one of them chosen;
 * choosing one calls onSingleSelection with its id, "no filter" calls onNoFilterSelected.
 */
package dialogs

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.branelor.app.filters.FiltersBottomSheetDialog
import filters.FilterItem

object FilterDialogs {
    /**
     * Shows the sheet titled [title] over [manager]. [onMultiSelection] is for sheets that allow
     * several filters; [options] carries the caller's display options (a bit set) and is not read.
     */
    @JvmStatic
    fun showFilterDialog(
        manager: FragmentManager,
        title: String,
        items: Array<FilterItem>,
        selectedItems: Array<FilterItem>,
        onSingleSelection: (Long) -> Any?,
        onMultiSelection: ((List<Long>) -> Any?)?,
        onNoFilterSelected: () -> Any?,
        @Suppress("UNUSED_PARAMETER") options: Int,
    ) {
        val dialog = FiltersBottomSheetDialog()
        dialog.onFilterSelected = onSingleSelection
        dialog.onNoFilterSelected = onNoFilterSelected
        dialog.arguments = Bundle().apply {
            putString("title", title)
            putSerializable("filters", items)
            putLong("selected_filter_id", selectedItems.firstOrNull()?.hash ?: -1L)
        }
        dialog.show(manager, "FiltersBottomSheetDialog")
    }
}
