/*
 * Runs AssignmentEventCollector for the fragment each time its lifecycle reaches STARTED.
 * repeatOnLifecycle cancels that run whenever the lifecycle falls below STARTED, and collect
 * suspends until the lifecycle is destroyed.
 */
package app.assignment.listeners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.branelor.submit.assignment.ViewAssignmentFragment
import kotlinx.coroutines.CoroutineScope

class ViewAssignmentLifecycleCollector(
    val fragment: ViewAssignmentFragment,
) {
    suspend fun collect(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            AssignmentEventCollector(fragment).collect(this)
        }
    }
}
