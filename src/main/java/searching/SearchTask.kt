/*
 * One search of [query] on [viewModel], at most [limit] results; [scope] 1 searches the current scope only, 0
 * everywhere.
 */
package searching

import viewmodels.SearchViewModel

class SearchTask(
    private val query: String,
    private val viewModel: SearchViewModel,
    private val limit: Int,
    private val scope: Int,
) : Runnable {
    override fun run() {
        viewModel.search(query, limit, null, scope == 1)
    }
}
