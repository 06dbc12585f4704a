/*
 * A search screen's state: its mode (ScopedSearch searches the current scope only; anything else, everywhere), the
 * query searched last and its results. [searcher] does the search itself (the chat client, the contacts source ...).
 */
package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import results.ResultsState

class SearchViewModel(
    initialMode: Any,
    private val searcher: suspend (query: String, limit: Int, filter: Any?, scoped: Boolean) -> List<Any?>,
) : ViewModel() {
    val mode = MutableStateFlow(initialMode)

    private val _results = MutableStateFlow(ResultsState(isLoading = false, isError = false, results = null))
    val results: StateFlow<ResultsState> = _results.asStateFlow()

    private var running: Job? = null

    /** Searches [query] (a blank query clears the results); a newer search replaces one still running. */
    fun search(query: String, limit: Int, filter: Any?, scoped: Boolean) {
        running?.cancel()
        if (query.isBlank()) {
            _results.value = ResultsState(isLoading = false, isError = false, results = null)
            return
        }
        _results.value = _results.value.copy(isLoading = true, isError = false)
        running = viewModelScope.launch {
            _results.value = try {
                ResultsState(isLoading = false, isError = false, results = searcher(query, limit, filter, scoped))
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                ResultsState(isLoading = false, isError = true, results = null)
            }
        }
    }
}
