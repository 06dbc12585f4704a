/*
 * Saves one UI message through SaveMessageAltBlock and passes each result the save emits to a
 * SendResultCollector built with the view model and 2.
 */
package app.chat.viewmodel

import app.chat.repository2.SaveMessageAltBlock
import com.branelor.chat.ui.models.MessageUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SendMessageAltCommand(
    private val viewModel: ChatThreadViewModel,
    private val message: MessageUI,
) {
    suspend operator fun invoke() {
        // toMessage runs in the caller's context when the block is built; flowOn moves only the
        // block's emissions onto IO.
        val sendFlow = flow(
            SaveMessageAltBlock(
                repository = viewModel.repository,
                message = viewModel.messageThreadMapper.toMessage(message),
            )
        ).flowOn(Dispatchers.IO)
        sendFlow.collect(SendResultCollector(viewModel, 2))
    }
}
