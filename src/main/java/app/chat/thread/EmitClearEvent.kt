/*
 * Pushes SendMessageStarted onto the view model's messageEvents stream whenever emit runs.
 */
package app.chat.thread

internal class EmitClearEvent(
    private val viewModel: ChatThreadViewModel
) {
    suspend fun emit() {
        viewModel.messageEvents.emit(SendMessageStarted)
    }
}
