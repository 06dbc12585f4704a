/*
 * Converts a UI message to its domain form and saves it through the thread repository, but only
 * when its status is 2.
 */
package app.chat.thread

import com.branelor.chat.ui.models.MessageUI

suspend fun sendFailedMessageSuspend(ui: MessageUI, viewModel: ChatThreadViewModel) {
    if (ui.status == 2) {
        val message = viewModel.dataMapper.toDomain(ui)
        val chatRepository = viewModel.messagesThreadRepository
        chatRepository.saveMessage(message)
    }
}
