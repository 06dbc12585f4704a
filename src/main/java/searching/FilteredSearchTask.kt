/*
 * One search of [query] on [viewModel] narrowed by [filter], at most [limit] results; [scope] 1 searches the current
 * scope only, 0 everywhere.
 */
package searching

import viewmodels.SearchViewModel

class FilteredSearchTask(
    private val query: String,
    private val viewModel: SearchViewModel,
    private val limit: Int,
    private val filter: Any?,
    private val scope: Int,
) : Runnable {
    override fun run() {
        viewModel.search(query, limit, filter, scope == 1)
    }
}
