/*
 * Keeps one debounced search per instance: each launch cancels the job this instance last started,
 * then starts SearchDebounce in the given scope.
 */
package app.forms2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Cancels the previously launched search and starts a new debounced one.
 */
internal class DebouncedSearchLauncher(
    private val onSearch: androidx.compose.runtime.MutableState<Any?>,
    private val queryState: androidx.compose.runtime.MutableState<Any?>,
) {
    private var job: Job? = null

    fun launch(scope: CoroutineScope) {
        val prevJob = this.job
        prevJob?.cancel()
        // The new job is stored only after the old one is cancelled; SearchDebounce reads the
        // query after its delay, not at launch.
        this.job = scope.launch {
            SearchDebounce(onSearch, queryState).run()
        }
    }
}
