package flows

import filter.FilterItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import school.model.Filter

/**
 * The picked filters of a list screen as the filters sheet takes them (name and id). kind and
 * owner name the screen that reads them.
 */
class FilterFlow(
    @JvmField val kind: Int,
    selected: Flow<List<Any?>>,
    @JvmField val owner: Any,
) : Flow<Array<FilterItem>> by selected.map({ filters ->
    filters.filterIsInstance<Filter>().map { FilterItem(it.name, it.id) }.toTypedArray()
})
