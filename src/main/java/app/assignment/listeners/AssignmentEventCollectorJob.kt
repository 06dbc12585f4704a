/*
 * Feeds each sentMessageIds value to a kind-1 SubmitAssignmentCollector; run never returns
 * normally.
 */
package app.assignment.listeners

import com.branelor.submit.assignment.SubmitAssignmentFragment

class AssignmentEventCollectorJob(private val fragment: SubmitAssignmentFragment) {

    suspend fun run(): Nothing {
        fragment.viewModel.sentMessageIds.collect(SubmitAssignmentCollector(fragment, 1))
    }
}
