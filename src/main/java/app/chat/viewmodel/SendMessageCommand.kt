/*
 * Saves one UI message through SaveMessageBlock and passes each result the save emits to a
 * SendResultCollector built with the view model and 1.
 */
package app.chat.viewmodel

import app.chat.repository2.SaveMessageBlock
import com.branelor.chat.ui.models.MessageUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SendMessageCommand(
    private val viewModel: ChatThreadViewModel,
    private val message: MessageUI,
) {
    suspend operator fun invoke() {
        // The mapping runs on the caller's dispatcher as the argument is built; only the save
        // block inside the flow runs on IO.
        val sendFlow = flow(
            SaveMessageBlock(
                repository = viewModel.repository,
                message = viewModel.messageThreadMapper.toMessage(message),
            )
        ).flowOn(Dispatchers.IO)
        sendFlow.collect(SendResultCollector(viewModel, 1))
    }
}
