/*
 * Stores an outgoing message locally, reports it to analytics and then hands it to the message
 * sender. It reads the attachment, media, thread and chat state held by ChatThreadViewModel at
 * call time. It reports the message as sent before the send result is known, so failed sends are
 * still tracked.
 */
package app.chat.thread

import app.analytics4.AmplitudeSentMessageParams
import app.analytics4.DataDogSentMessageParams
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.ui.models.MessageUI
import common.ChatUtils
import sending.SendMessageResult

internal class MessageAnalyticsSender(
    private val viewModel: ChatThreadViewModel,
    private val ui: MessageUI
) {
    suspend fun send() {
        // The stored copy carries status 1 instead of the UI model's own status, and it is
        // inserted before sending so it exists locally whatever the outcome.
        val message = viewModel.messageMapper.toMessage(ui.copy(status = 1))
        viewModel.messagesRepository.insertMessage(message)
        val attachments = ArrayList<AttachmentUI>()
        // Files come before media in the combined list, and a null selection adds nothing.
        attachments.addAll(viewModel.selectedAttachments.value ?: emptyList())
        attachments.addAll(viewModel.selectedMedia.value ?: emptyList())
        val mappedAttachments = attachments.map { viewModel.messageMapper.toAttachment(it) }
        val uiState = viewModel.chatState
        val selectedThread = viewModel.selectedThread.value
        // With no selected thread the DataDog threadId is an empty string.
        val threadId = selectedThread?.id.orEmpty()
        val messageType =
            kotlin.run {
                ui.messageType
            }.name
        val chatId = uiState.value.chatId
        val chatName = uiState.value.chatName
        val threadName: String =
            kotlin.run {
                qu.q_2.b0(message.chatThreadId, ":", message.chatThreadId)
            }
        val attachmentCount = ChatUtils.orZero(mappedAttachments.size)
        // If the thread or its participant total is null, let is skipped and toString yields the
        // text "null".
        val participantsCount = viewModel.selectedThread.value?.totalParticipants
            ?.let { ChatUtils.orZero(it) }
            .toString()
        val role = uiState.value.userRole
        val uiSource = viewModel.uiSource
        viewModel.analytics
            .trackMessageSent(
                DataDogSentMessageParams(
                    chatId = chatId,
                    threadId = threadId,
                    messageType = messageType
                ),
                AmplitudeSentMessageParams(
                    chatName = chatName,
                    threadName = threadName,
                    participantsCount = participantsCount,
                    attachmentsCount = attachmentCount,
                    currentUserRole = role,
                    uiSource = uiSource
                )
            )
        // Only Failure triggers the view model's failure handling; Success needs no extra step.
        when (viewModel.messageSender.send(message)) {
            is SendMessageResult.Failure -> viewModel.onMessageSendFailed()
            SendMessageResult.Success -> {}
        }
    }
}
