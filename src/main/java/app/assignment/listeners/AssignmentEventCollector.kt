/*
 * Collects the view model's events as message ids, each starting a message-thread worker through
 * AssignmentFlowCollector.
 */
package app.assignment.listeners

import com.branelor.submit.assignment.ViewAssignmentFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectAssignmentEvents(fragment: ViewAssignmentFragment) {
    fragment.viewModel.events.collect(AssignmentFlowCollector(fragment, 1))
}
