package app.assignment.listeners

import kotlinx.coroutines.CoroutineScope

class RefreshAssignmentCoroutine(
    val viewModel: FeedbackViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form SubmitResponseAction launches: the continuation slot of its compiled form, unused. */
    constructor(viewModel: FeedbackViewModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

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
