/*
 * Sends the typed text, with uploaded and selected attachments, to the selected thread, and
 * records a sent-message analytics event before sending. A failed send refreshes the thread; a
 * successful one emits the existing-thread state. Either way the recipients, selected attachments
 * and navigation state are cleared afterwards.
 */
package app.chat.thread

import app.analytics4.AmplitudeSentMessageParams
import app.analytics4.DataDogSentMessageParams
import com.branelor.attachments.ui.models.AttachmentUI
import common.valueOrZero
import app.chat.send.SendFailure
import usecase.SendSuccess

internal suspend fun ChatThreadViewModel.sendMessageCoroutine(
    text: String
) {
    val attachments = mutableListOf<AttachmentUI>()
    attachments.addAll(uploadedAttachmentsFlow.value ?: listOf())
    attachments.addAll(selectedAttachmentsFlow.value ?: listOf())

    val attachmentRemoteList = attachments.map {
        attachmentMapper.toRemote(it)
    }

    val classDetails = classThreadParams.value
    val currentThread = selectedThread.value
    // With no selected thread the id is empty, and it is used both as the target thread and as the
    // analytics thread type.
    val threadId = selectedThread.value?.id ?: ""
    val dataDogParams = DataDogSentMessageParams(
        classId = classDetails.classId,
        threadType = threadId,
        messageType = "MESSAGE_TYPE_DEFAULT"
    )
    val ampParams = AmplitudeSentMessageParams(
        classProductSection = classDetails.roomId,
        threadType = threadId,
        recipientCount = currentThread?.totalParticipants.valueOrZero().toString(),
        attachments = attachmentRemoteList.size,
        buildingId = classDetails.buildingId ,
        source = sourceUi
    )
    analytics.trackMessageSent(
        dataDogParams = dataDogParams,
        ampParams = ampParams
    )

    when (val result = sendMessageUseCase(
        threadId = threadId,
        message = text,
        attachments = attachmentRemoteList,
        null
    )) {
        is SendFailure -> {
            refreshThread()
        }

        SendSuccess -> {
            threadState.emit(ThreadLoadState.ExistingThread)
        }
    }

    recipientEvents.value = listOf()
    selectedAttachments.value = listOf()
    navigationState.value = null
}
