/*
 * The work ChatThreadViewModel launches, one block per step of the class thread screen: following
 * the selected class, loading the class's contacts, finding or creating the thread with the picked
 * participants, opening and refreshing it, sending (through the first commit's send step in
 * SendMessageCoroutine.kt) and resending messages, flagging, translating and the translation
 * banner. Each block is handed to viewModelScope.launch; the trailing constructor argument is unused.
 */
package app.chat.thread

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.chat.model.ChatThread
import app.chat.model.Event
import app.chat3.RoomsUser
import app.core.outcome.SuccessResult
import app.network.RepoResult
import app.network.RepoSuccess
import com.branelor.chat.ui.ChatViewEvent
import com.branelor.chat.ui.models.MessageUI
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import result.Success
import threaddetails.ThreadDetailsArgs
import threaddetails.toMessageDetails
import translation.ChatParticipant
import usecase.LoadThreadResult
import usecase.LoadThreadSuccess

/** The signed-in user as a chat participant, null while nobody is signed in. */
internal suspend fun ChatThreadViewModel.currentParticipant(): ChatParticipant? =
    (getRoomsUser().first() as? Success<RoomsUser>)?.data?.asChatParticipant()

/** The Rooms user as the sender of a class chat message. */
internal fun RoomsUser.asChatParticipant(): ChatParticipant = ChatParticipant(
    id = userId,
    userId = userId,
    firstName = firstName,
    lastName = lastName,
    avatarUrl = avatarUrl,
    email = email,
)

/** Shows a thread read by id; a failure shows the error state. True when shown. */
internal fun ChatThreadViewModel.showThread(result: LoadThreadResult): Boolean =
    showThread(if (result is LoadThreadSuccess) RepoSuccess(result.chatThread) else app.network.RepoError(0))

/** Shows a thread the server returned; a failure shows the error state. True when shown. */
internal fun ChatThreadViewModel.showThread(result: RepoResult<ChatThread>): Boolean {
    if (result !is RepoSuccess) {
        errorState.value = true
        threadState.value = ThreadOpenState.Error
        return false
    }
    val thread = uiMapper.toThreadUI(result.data)
    errorState.value = false
    isNewThreadFlag.value = false
    selectedThread.value = thread
    translateFlag.value = thread.translateMessages
    threadState.value = ThreadOpenState.ExistingThread
    return true
}

/** Follows the selected class into classThreadParams. */
internal class ObserveChannelCoroutine(private val viewModel: ChatThreadViewModel, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.classRepository.classStateFlow.collect { viewModel.classThreadParams.value = it.value }
    }
}

/**
 * Picks the class a thread is opened for: the ward's classes are listed first (read first when none
 * were read for the ward yet, as when a link opens the screen), then the class with [classId] among
 * them, when given, becomes the thread's class.
 */
internal class LoadThreadCoroutine(
    private val viewModel: ChatThreadViewModel,
    private val classId: String?,
    private val wardId: String?,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.classRepository
        if (!wardId.isNullOrEmpty()) {
            if (wardId !in repository.tabsState.value) repository.loadClassesByOwner(listOf(wardId))
            repository.showClassesForWard(wardId)
        }
        if (classId.isNullOrEmpty() || viewModel.classThreadParams.value.classId == classId) return
        repository.classListFlow.value.firstOrNull { it.classId == classId }?.let { viewModel.classThreadParams.value = it }
    }
}

/**
 * Loads the staff of the thread's class, once it has one, as the recipients a new thread can go to, through the
 * first commit's loadRecipientsLambda (the signed-in user left out); the ids handed in with the
 * screen ([participantIds]) start selected. A failed call shows the screen's error.
 */
internal class LoadParticipantsCoroutine(
    private val viewModel: ChatThreadViewModel,
    private val wardId: String?,
    private val participantIds: Array<String>?,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The class may be picked after the screen opens (LoadThreadCoroutine reads a link's class first).
        viewModel.classThreadParams.first { it.classId.isNotEmpty() }
        try {
            viewModel.loadRecipientsLambda(wardId.orEmpty(), participantIds)
        } catch (e: Exception) {
            viewModel.errorState.value = true
        }
    }
}

/** A thread just opened from outside (a notification, a link) is marked read. */
internal class ThreadOpenedCoroutine(private val viewModel: ChatThreadViewModel, private val threadId: String, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ChatThreadViewModel.markThread(viewModel, threadId, true)
    }
}

/** Shows [thread] as the screen's thread at once, before its details are loaded. */
internal class SelectThreadCoroutine(
    private val viewModel: ChatThreadViewModel,
    private val thread: com.branelor.chat.ui.models.ThreadUI,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedThread.value = thread
        viewModel.isNewThreadFlag.value = thread.id.isEmpty()
        viewModel.threadState.value = if (thread.id.isEmpty()) ThreadOpenState.NewThread else ThreadOpenState.ExistingThread
    }
}

/** The generic "something went wrong" message. */
internal class ShowToastSuspend(private val viewModel: ChatThreadViewModel, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.threadSelection.value = Event(R.string.error_please_try_again, false)
    }
}

/**
 * Looks for the thread of the class between the user and the picked recipients, through the first
 * commit's ThreadOpenCoroutine: a found thread is opened, none means a new thread, which is
 * created with its first message. More recipients than the limit are refused first.
 */
internal class SelectedRecipientsCoroutine(
    private val viewModel: ChatThreadViewModel,
    private val userIds: List<String>,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val max = viewModel.maxParticipants.value
        if (userIds.size > max) {
            viewModel.threadSelection.value = Event(R.string.error_please_try_again, false)
            return
        }
        viewModel.sendingFlag.value = false
        scope.ThreadOpenCoroutine(viewModel, ArrayList(userIds))
    }
}

/** Shows a translated message in its original words again. */
internal class ShowOriginalTextCoroutine(private val viewModel: ChatThreadViewModel, private val action: ShowOriginalText, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action.message.contentTranslation = ""
        viewModel.messageSelectionState.value = Event(action.message, false)
    }
}

/** Flags a message for review; a refusal is reported as a failed operation. */
internal class FlagMessageCoroutine(private val viewModel: ChatThreadViewModel, private val action: FlagMessage, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.messagesThreadRepository.flagMessage(viewModel.dataMapper.toDomain(action.message), true)
        if (result is RepoSuccess) {
            viewModel.loadingState.emit(ChatViewEvent.OperationDone)
            viewModel.refreshThread()
        } else {
            viewModel.loadingState.emit(ChatViewEvent.ShowError(ChatViewEvent.ErrorType.ERROR_OPERATION))
        }
    }
}

/**
 * Asks to confirm taking the flag off a message: the remove-flag sheet (RemoveMessageFlagBottomSheetDialog, through
 * threadRefreshContinuation and MessageEventHandler) opens for the message's flag, and its button removes that flag.
 */
internal class RemoveMessageFlagCoroutine(private val viewModel: ChatThreadViewModel, private val action: RemoveMessageFlag, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.threadRefreshContinuation(CacheFlags(action.message.flagDetails.messageFlagId))
    }
}

/** Opens the options of a message that could not be sent (resend or delete). */
internal class OpenFailedMessageOptionsCoroutine(
    private val viewModel: ChatThreadViewModel,
    private val action: OpenFailedMessageOptions,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteState.emit(MessageFailedEvent(action.message))
    }
}

/** Opens the details of a message (who read it, its flag) on the message info screen. */
internal class MessageDetailsCoroutine(private val viewModel: ChatThreadViewModel, private val action: MessageDetails, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val arguments = ThreadDetailsArgs(action.message.toMessageDetails()).toBundle()
        viewModel.navigate(object : NavDirections {
            override val actionId = R.id.messagesThreadDetailsFragment
            override val arguments = arguments
        })
    }
}

/** Translates one message into the device language; the thread is reloaded to show it. */
internal class TranslateMessageCoroutine(private val viewModel: ChatThreadViewModel, private val action: TranslateMessage, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val language = viewModel.getCurrentLocale().language.ifEmpty { Locale.getDefault().language }
        val response = try {
            viewModel.messagesThreadRepository.translateMessage(action.id, language).first()
        } catch (e: Exception) {
            null
        }
        if ((response as? retrofit2.Response<*>)?.isSuccessful == true) viewModel.refreshThread()
        else viewModel.loadingState.emit(ChatViewEvent.ShowError(ChatViewEvent.ErrorType.ERROR_NETWORK))
    }
}

/** Queues a message that failed for sending again. */
internal class RetryMessageCoroutine(private val viewModel: ChatThreadViewModel, private val action: RetryMessageAction, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val deliveryId = viewModel.resendMessageUseCase(viewModel.dataMapper.toDomain(action.message))
        viewModel.pendingMessagesState.emit(deliveryId)
    }
}

/** Hides the translation banner of the thread for good. */
internal class DismissTranslateBannerCoroutine(private val viewModel: ChatThreadViewModel, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val threadId = viewModel.selectedThread.value?.id ?: return
        val me = viewModel.currentParticipant() ?: return
        viewModel.translateBannerState.value = false
        viewModel.setTranslateBannerDismissedUseCase(threadId, me.id)
    }
}

/** Turns automatic translation of the thread on or off and reloads its messages. */
internal class TranslateThreadCoroutine(private val viewModel: ChatThreadViewModel, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val thread = viewModel.selectedThread.value ?: return
        val me = viewModel.currentParticipant() ?: return
        val enable = !viewModel.translateFlag.value
        if (viewModel.setChatTranslationUseCase(thread.id, me.id, enable) is SuccessResult) {
            viewModel.translateFlag.value = enable
            viewModel.translateBannerState.value = false
            viewModel.selectedThread.value = thread.copy(translateMessages = enable)
            viewModel.refreshThread()
        } else {
            viewModel.loadingState.emit(ChatViewEvent.ShowError(ChatViewEvent.ErrorType.ERROR_NETWORK))
        }
    }
}

/** Loads the class's contacts again. */
internal class LoadMoreCoroutine(private val viewModel: ChatThreadViewModel, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadParticipantsCoroutine(viewModel, null, null, null)(scope)
    }
}

/** A message tapped in the list: its thread is marked read up to it and it is handed to the screen. */
internal class OpenMessageCoroutine(unused: Any?, private val message: MessageUI, private val viewModel: ChatThreadViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!message.markAsRead) viewModel.messagesThreadRepository.markThreadRead(message.chatThreadId, listOf(message.id))
        viewModel.messageSelectionState.value = Event(message, false)
    }
}

/** Creates the thread with the picked recipients, then sends [message] as its first message. */
internal class CreateThreadCoroutine(private val viewModel: ChatThreadViewModel, private val message: String, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val recipients = viewModel.selectedRecipientsState.value.map { it.userId }
        viewModel.threadState.value = ThreadOpenState.LoadingThread
        val created = viewModel.createChatThreadUseCase.create(viewModel.classThreadParams.value.classId, recipients)
        if (viewModel.showThread(created)) SendMessageCoroutine(viewModel, message, null)(scope)
    }
}

/** Sends [message] into the selected thread through the first commit's send step (SendMessageCoroutine.kt). */
internal class SendMessageCoroutine(private val viewModel: ChatThreadViewModel, private val message: String, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendMessageCoroutine(message)
    }
}

/** Loads [thread] from the server and shows it, through the first commit's LoadThreadCoroutine.kt. */
internal class ThreadOpenCoroutine(
    private val viewModel: ChatThreadViewModel,
    private val thread: com.branelor.chat.ui.models.ThreadUI,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedThread.value = thread
        viewModel.loadThreadCoroutine(thread)
    }
}

/** Loads the selected thread again (after a send failed, a flag changed or translation changed). */
internal class RefreshThreadCoroutine(private val viewModel: ChatThreadViewModel, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val threadId = viewModel.selectedThread.value?.id ?: return
        if (threadId.isEmpty()) return
        viewModel.showThread(viewModel.getChatThreadUseCase(threadId))
        // Its messages load again too (a refused message shows, a flag or a translation changed).
        viewModel.deleteState.emit(ThreadLoadingEvent)
    }
}
