/*
 * The names the first commit's thread steps (SendMessageCoroutine.kt's sendMessageCoroutine,
 * LoadThreadCoroutine.kt's loadThreadCoroutine, ThreadOpenCoroutine.kt) call the thread screen's view model, its analytics, its mappers and its
 * use cases by, joined to the ones that are built.
 */
package app.chat.thread

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.analytics4.AmplitudeSentMessageParams
import app.analytics4.DataDogSentMessageParams
import app.chat.model.ChatThread
import app.chat.send.SendOutcome
import app.chat.send.SendOutcomeCancelled
import app.chat.send.SendOutcomeError
import app.chat.send.SendOutcomeSuccess
import app.chat.send.SendResult
import app.chat.ui.mapper.ChatUiMapper
import app.chat.usecase.ChatThreadRequestUseCase
import app.network.RepoError
import app.network.RepoSuccess
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.ui.models.ThreadUI
import com.branelor.chat.provider.domain.models.MessageAttachment
import translation.ChatParticipant
import usecase.SendSuccess

/** The thread screen's states, as the first commit's thread steps name them. */
internal object ThreadLoadState {
    val ExistingThread = ThreadOpenState.ExistingThread
    val Error = ThreadOpenState.Error
}

/** The draft's uploaded images (the images picked for it). */
internal val ChatThreadViewModel.uploadedAttachmentsFlow: MutableLiveData<List<AttachmentUI>>
    get() = recipientEvents

internal val ChatThreadViewModel.attachmentMapper: AttachmentUIMapper
    get() = mapper

internal fun AttachmentUIMapper.toRemote(attachment: AttachmentUI): MessageAttachment = toMessageAttachment(attachment)

/** The draft's picked files go with its images; a missing list adds none. */
internal fun MutableList<AttachmentUI>.addAll(elements: List<AttachmentUI?>?): Boolean = addAll(elements.orEmpty().filterNotNull())

internal fun DataDogSentMessageParams(classId: String, threadType: String, messageType: String) =
    DataDogSentMessageParams(classId = classId, threadId = threadType, messageType = messageType)

internal fun AmplitudeSentMessageParams(
    classProductSection: String,
    threadType: String,
    recipientCount: String,
    attachments: Int,
    buildingId: String,
    source: String?,
) = AmplitudeSentMessageParams(
    roomId = classProductSection,
    threadId = threadType,
    participants = recipientCount,
    totalAttachments = attachments,
    buildingId = buildingId,
    uiSource = source,
)

internal fun AnalyticsTracker.trackMessageSent(dataDogParams: DataDogSentMessageParams, ampParams: AmplitudeSentMessageParams) =
    trackMessageSent(dataDogParams, amplitudeParams = ampParams)

/**
 * The send step's send: the message is stored as sending under a new delivery id, with the
 * signed-in user as its sender, and the screen starts the worker that posts it
 * (pendingMessagesState); the worker's outcome shows on the message.
 */
internal suspend fun ChatThreadViewModel.sendMessageUseCase(
    threadId: String,
    message: String,
    attachments: List<MessageAttachment>,
    attributes: Any?,
): SendResult {
    val deliveryId = sendMessageUseCase(threadId, message, attachments, currentParticipant() ?: ChatParticipant())
    pendingMessagesState.emit(deliveryId)
    return SendSuccess
}

internal typealias DataEvent<T> = app.media.DataEvent<T>

/**
 * The thread of class [channelId] between the user and [participantsIds]: found, none yet
 * (the server knows no such thread: cancelled, a new one is started) or refused.
 */
internal suspend operator fun ChatThreadRequestUseCase.invoke(
    channelId: String,
    currentUserId: String,
    participantsIds: List<String>,
): SendOutcome = when (val found = find(channelId, participantsIds)) {
    is RepoSuccess -> SendOutcomeSuccess(found.data.takeIf { it.id.isNotEmpty() })
    is RepoError -> if (found.code == 404) SendOutcomeCancelled else SendOutcomeError(found.code)
}

internal fun MessageMapper.toThreadUI(thread: ChatThread): ThreadUI = ChatUiMapper(this).toThreadUI(thread)

/** Shows [thread] as the screen's thread. */
internal fun ChatThreadViewModel.openThread(thread: ThreadUI) = ChatThreadViewModel.openThread(this, thread)

/** Marks the thread read for the user; the thread's translation setting shows on the screen. */
internal fun ChatThreadViewModel.markThreadRead(threadId: String, translateMessages: Boolean) {
    translateFlag.value = translateMessages
    ChatThreadViewModel.markThread(this, threadId, true)
}

internal val ChatThreadViewModel.chatUiMapper: ChatUiMapper
    get() = uiMapper
