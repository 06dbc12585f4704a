/*
 * Pushes SendMessageStarted onto the view model's uiEvents stream whenever emit runs.
 */
package app.chat.thread

internal class EmitDefaultEvent(
    private val viewModel: ChatThreadViewModel
) {
    suspend fun emit() {
        viewModel.uiEvents.emit(
            SendMessageStarted
        )
    }
}
