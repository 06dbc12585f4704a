/*
 * Turns the outcome of a message action into a view-model event and ends the loading state.
 * Success emits LoadThreadEvent for the message id, Error emits MessageActionFailed. Any other
 * response variant emits nothing and leaves isLoading unchanged.
 */
package app.chat.thread

import com.branelor.chat.ui.models.MessageUI
import state.ChatStateResponse

internal class MessageFlagUpdater(
    private val viewModel: ChatThreadViewModel,
    private val message: MessageUI
) {
    suspend fun update(sendResult: ChatStateResponse<*>) {
        when (sendResult) {
            is ChatStateResponse.Success -> operationSucceededWithEvent()
            is ChatStateResponse.Error -> stateErrorWithEvent()
            else -> {}
        }
    }

    private suspend fun MessageFlagUpdater.stateErrorWithEvent() {
        // The event is emitted before loading is cleared, so observers see the failure first.
        viewModel.messageEvents.emit(MessageActionFailed)
        viewModel.isLoading.value = false
    }

    private suspend fun MessageFlagUpdater.operationSucceededWithEvent() {
        viewModel.messageEvents.emit(LoadThreadEvent(message.id))
        viewModel.isLoading.value = false
    }
}
