package filters

import com.branelor.media.dining.ui.DiningFragment

/**
 * A filter was picked in the dining filters sheet (kind 0): the section's filter with that id
 * becomes the one the menus are narrowed to; an id the section no longer has picks none.
 */
class FilterSelection(
    private val fragment: DiningFragment,
    @Suppress("unused") private val kind: Int,
) : (Long) -> Any? {
    override fun invoke(id: Long): Any? {
        val viewModel = fragment.viewModel
        viewModel.selectedFilter.value = listOfNotNull(viewModel.filters.sectionFilters.firstOrNull { it.id == id })
        return Unit
    }
}
