/*
 * Feeds each submissionEvents value to a kind-0 SubmitAssignmentCollector; run never returns
 * normally.
 */
package app.assignment.listeners

import com.branelor.submit.assignment.SubmitAssignmentFragment

class AssignmentStateCollectorJob(private val fragment: SubmitAssignmentFragment) {

    suspend fun run(): Nothing {
        fragment.viewModel.submissionEvents.collect(SubmitAssignmentCollector(fragment, 0))
    }
}
