// Submits a search of [query] narrowed by [filter] inside the current scope, once typing pauses.
package helpers

import searching.FilteredSearchTask
import searching.SearchDebouncer
import viewmodels.SearchViewModel

fun searchFiltered(viewModel: SearchViewModel, debouncer: SearchDebouncer, query: String, limit: Int, filter: Any?) {
    debouncer.submit(FilteredSearchTask(query, viewModel, limit, filter, 1))
}
