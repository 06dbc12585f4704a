package dining

import androidx.lifecycle.viewModelScope
import app.model.NamedKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import school.model.Filter

/**
 * The filters of the dining section on screen, kept up to date from the current section: [flow]
 * holds them as the filters sheet lists them (name and id), [sectionFilters] as the picked filter
 * is stored.
 */
class DiningFilterOptions(viewModel: DiningViewModel) {
    val flow = MutableStateFlow<Array<NamedKey>>(emptyArray())

    var sectionFilters: List<Filter> = emptyList()
        private set

    init {
        viewModel.viewModelScope.launch {
            viewModel.currentSection.collect { section ->
                sectionFilters = section.filters
                flow.value = section.filters.map { NamedKey(it.name, it.id) }.toTypedArray()
            }
        }
    }
}
