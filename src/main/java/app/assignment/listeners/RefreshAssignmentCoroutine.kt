package app.assignment.listeners

import kotlinx.coroutines.CoroutineScope

class RefreshAssignmentCoroutine(
    val viewModel: FeedbackViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Sends one refresh signal. The value carries no data of its own.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val eventSender = vm.refreshEvents
        val refreshEvent = Function0Unit
        eventSender.emit(refreshEvent)
    }
}
