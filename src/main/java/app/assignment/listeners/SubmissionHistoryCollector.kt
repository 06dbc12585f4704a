/*
 * Pushes each history list from the fragment's view model into its adapter, suspending until the
 * collecting coroutine is cancelled.
 */
package app.assignment.listeners

import com.branelor.submit.assignment.SubmissionHistoryFragment
import kotlinx.coroutines.flow.collectLatest

class SubmissionHistoryCollector(private val fragment: SubmissionHistoryFragment) {

    suspend fun collectHistory() {
        fragment.viewModel.submissionHistory.collectLatest {
            fragment.adapter.submitList(it)
        }
    }
}
