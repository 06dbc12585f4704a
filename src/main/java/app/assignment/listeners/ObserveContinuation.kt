/*
 * Emits ActionSubmitResource on submitEventFlow, suspending as that flow's emit requires.
 */
package app.assignment.listeners

suspend fun FeedbackViewModel.observeContinuation() {
    submitEventFlow.emit(
        ActionSubmitResource
    )
}
