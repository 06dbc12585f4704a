/*
 * Debounces SearchView input by 300 ms: each text change or submit cancels the coroutine still
 * waiting and starts a new one, so only the last query in a burst reaches the callback. The
 * pending job lives in a Ref holder supplied by the caller, which lets the caller and listener
 * share it across calls. Jobs run in the given lifecycle scope, so a wait still pending is dropped
 * when that scope is cancelled.
 */
package app.ui4

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class DebouncedQueryListener(
    private val pendingJob: Ref.ObjectRef<Job?>,
    private val scope: LifecycleCoroutineScope,
    private val onDebouncingQueryTextChange: (String?) -> Unit
) : SearchView.OnQueryTextListener {

    override fun onQueryTextChange(newText: String?): Boolean {
        // Null text becomes an empty string, so the callback never receives null from this
        // listener.
        val query = newText.orEmpty()
        // Typing "a" then "ab" within 300 ms cancels the "a" job here, so only "ab" is delivered.
        pendingJob.element?.cancel(null)
        pendingJob.element = scope.launch {
            delay(300L)
            onDebouncingQueryTextChange(query)
        }
        // Returning false leaves SearchView's own handling of the change in place.
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        val q = query.orEmpty()
        // A submit also replaces any pending change job and is delivered after the same delay
        // rather than immediately.
        pendingJob.element?.cancel(null)
        pendingJob.element = scope.launch {
            delay(300L)
            onDebouncingQueryTextChange(q)
        }
        return false
    }
}
