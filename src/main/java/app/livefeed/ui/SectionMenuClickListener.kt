/*
 * The filter item of a school section screen's toolbar menu: it opens the filter sheet with the
 * section's categories (news, kind 24) or departments (staff, any other kind), the current one
 * preselected; picking one filters the list, "no filter" shows everything. (Dispatcher's menu
 * branches do the same inside a class R8 merged with library callbacks; the section screens use
 * this one.)
 */
package app.livefeed.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.branelor.app.filters.FiltersBottomSheetDialog
import com.branelor.media.news.ui.NewsFragment
import com.branelor.media.staff.ui.StaffFragment
import common.FilterSelectedCallback
import dialogs.FilterDialogs
import filters.FilterItem
import news.NewsNoFilterCallback
import staff.StaffNoFilterCallback
import staff.StaffSelectionCallback

class SectionMenuClickListener(private val target: Any, private val kind: Int) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            24 -> if (item.itemId == NEWS_FILTER_ITEM) showNewsFilters(target as NewsFragment)
            else -> if (item.itemId == STAFF_FILTER_ITEM) showStaffFilters(target as StaffFragment)
        }
        // Every menu click counts as handled.
        return true
    }

    private fun showNewsFilters(fragment: NewsFragment) {
        val viewModel = fragment.viewModel
        // -1 stands for "nothing selected"; before the categories load the sheet lists none.
        val selectedId = viewModel.selectedCategory.value?.id ?: -1L
        val filters = viewModel.categories.value.orEmpty().map { FilterItem(it.name, it.id) }.toTypedArray()
        val dialog = FiltersBottomSheetDialog()
        dialog.onFilterSelected = FilterSelectedCallback(fragment, 15)
        dialog.onNoFilterSelected = NewsNoFilterCallback(fragment, 0)
        dialog.arguments = Bundle().apply {
            putSerializable("filters", filters)
            putLong("selected_filter_id", selectedId)
        }
        dialog.show(fragment.parentFragmentManager, "FiltersBottomSheetDialog")
    }

    private fun showStaffFilters(fragment: StaffFragment) {
        val viewModel = fragment.viewModel
        val items = viewModel.filterItems.value.orEmpty().toTypedArray()
        val selectedId = viewModel.selectedFilterId.value ?: -1L
        // At most the first item with the selected id is preselected.
        val selectedItems = listOfNotNull(items.firstOrNull { it.hash == selectedId }).toTypedArray()
        FilterDialogs.showFilterDialog(
            fragment.parentFragmentManager,
            fragment.requireContext().getString(STAFF_FILTER_TITLE),
            items,
            selectedItems,
            StaffSelectionCallback(fragment, 1),
            null,
            StaffNoFilterCallback(fragment, 1),
            3536,
        )
    }

    private companion object {
        const val NEWS_FILTER_ITEM = 2131362694
        const val STAFF_FILTER_ITEM = 2131362605
        const val STAFF_FILTER_TITLE = 2132018233
    }
}
