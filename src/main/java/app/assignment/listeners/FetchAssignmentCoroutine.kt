/*
 * Runs as a coroutine body: builds a FetchAssignmentRequest from the view model's repository and
 * the assignment id, then collects its flow with a kind 0 AssignmentCollector that writes each
 * result into that view model.
 */
package app.assignment.listeners

import kotlinx.coroutines.CoroutineScope
import repository.FetchAssignmentRequest

class FetchAssignmentCoroutine(
    val viewModel: FeedbackViewModel,
    val assignmentId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val assignmentRepository = vm.repository
        val id = assignmentId
        val feedbackClient = FetchAssignmentRequest(assignmentRepository, id)
        val collector = AssignmentCollector(vm, 0)
        feedbackClient.flow.collect(collector)
    }
}
