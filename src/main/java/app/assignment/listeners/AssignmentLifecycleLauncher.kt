/*
 * Runs collectAssignmentState each time the fragment reaches STARTED, cancels that collection when
 * the fragment drops below STARTED, and restarts it later.
 */
package app.assignment.listeners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.branelor.submit.assignment.ViewAssignmentFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.launchAssignmentLifecycle(fragment: ViewAssignmentFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { collectAssignmentState(fragment) }
}
