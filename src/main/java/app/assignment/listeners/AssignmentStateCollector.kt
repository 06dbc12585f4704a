/*
 * Collects the view model's actions as MemberAddedEvent values, and AssignmentFlowCollector turns
 * each one into a snackbar.
 */
package app.assignment.listeners

import com.branelor.submit.assignment.ViewAssignmentFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectAssignmentState(fragment: ViewAssignmentFragment) {
    fragment.viewModel.actions.collect(AssignmentFlowCollector(fragment, 0))
}
