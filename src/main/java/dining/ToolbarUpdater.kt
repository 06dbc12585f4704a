/*
 * Sets the toolbar title to each section's name. For a dining section it also shows the filter
 * menu item only when the section has filters. It then launches view model jobs that update the
 * filters and reset the selected day with a null value.
 */
package dining

import androidx.lifecycle.viewModelScope
import com.branelor.media.dining.R
import com.branelor.media.dining.ui.DiningFragment
import com.google.android.material.appbar.MaterialToolbar
import app.ui.content.ScreenContentBinding
import kotlinx.coroutines.launch
import school.model.FilterType
import school.model.Section

class ToolbarUpdater : suspend (Section) -> Unit {
    private val fragment: DiningFragment
    private val binding: ScreenContentBinding

    constructor(fragment: DiningFragment, binding: ScreenContentBinding) {
        this.fragment = fragment
        this.binding = binding
    }

    override suspend fun invoke(section: Section) {
        val toolbar = binding.titleView as MaterialToolbar
        toolbar.setTitle(section.name)
        if (section.type == FilterType.DINING) {
            val menu = toolbar.getMenu()
            val filterItem = menu.findItem(R.id.menu_item_filter)
            val filters = section.filters
            // findItem returns null when the menu lacks the item, so the safe call skips the
            // visibility change while the jobs below still launch.
            filterItem?.isVisible = !filters.isEmpty()
            val vm = fragment.viewModel
            vm.viewModelScope.launch(block = UpdateFiltersJob(vm, filters, null))
            val vm2 = fragment.viewModel
            vm2.viewModelScope.launch(block = SetSelectedDayJob(vm2, null, null))
        }
    }
}
