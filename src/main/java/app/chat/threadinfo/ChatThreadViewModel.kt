/*
 * Holds the chat thread screen state and turns screen events into coroutine work in
 * viewModelScope. It also exposes a paged message stream from a Pager whose source factory is a
 * TaskRunner. Translation reads the current threadId from uiState, so it depends on whatever
 * earlier loading stored there.
 */
package app.chat.threadinfo

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.cache.CacheStore
import app.chat.mapper.ThreadUiMapper
import app.chat.send.GetChatThreadUseCase
import app.chat.send.SetChatTranslationUseCase
import app.chat.thread.MessageMapper
import threadattachments.ThreadAttachmentsSourceFactory as LiveFeedDataSourceFactory
import app.coroutines.chain.RoomsFeatureFlags
import app.tasks.TaskRunner
import app.ui4.BaseViewModel
import app.core.outcome.SuccessResult
import app.network.RepoSuccess
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.R
import com.branelor.chat.ui.models.RecipientUI
import com.branelor.chat.ui.threadinfo.ViewActionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ChatThreadViewModel(
    private val mapper: MessageMapper,
    private val uiMapper: ThreadUiMapper,
    private val getChatThreadUseCase: GetChatThreadUseCase,
    private val setChatTranslationUseCase: SetChatTranslationUseCase,
    val datasourceFactory: LiveFeedDataSourceFactory,
    private val getRoomsUser: CacheStore,
    val flagManager: RoomsFeatureFlags,
) : BaseViewModel<ThreadInfoState>() {

    /**
     * The first load and each later page both ask for 20 items. With placeholders off, the item
     * count grows only as pages arrive.
     */
    private val pagingConfig = PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 20)
    private val pagingSourceFactory = TaskRunner(this, 21)
    /**
     * cachedIn keeps loaded pages in viewModelScope, so a new collector (for example, after a
     * configuration change) resumes from the cache instead of restarting paging. The cache lives
     * until the ViewModel is cleared.
     */
    val pagedMessages =
        Pager(config = pagingConfig) { pagingSourceFactory() as androidx.paging.PagingSource<Any, Any> }.flow
            .cachedIn(viewModelScope)

    /** The screen's navigation events (AttachmentsRequested opens the thread's attachments). */
    val eventSender = MutableSharedFlow<ThreadInfoEvent>()

    override fun initialState(): ThreadInfoState {
        // Every field starts unset: three nulls and false.
        return ThreadInfoState(null, null, null, false)
    }

    /**
     * Each event runs in its own launched coroutine. The call returns at once, events are not
     * serialized against each other, and unfinished work is cancelled with the ViewModel.
     */
    fun dispatchAction(action: ThreadInfoEvent) {
        when (action) {
            is TranslateAction -> {
                viewModelScope.launch {
                    // threadId is read when the coroutine runs. If it is still null, orEmpty turns
                    // it into an empty string, which is passed on unchanged.
                    val messageId = uiState.value.threadId.orEmpty()
                    setTranslation(messageId, action.language.isNotEmpty())
                }
            }

            is ScreenLoadedEvent -> {
                viewModelScope.launch {
                    loadThreadInfo(action)
                }
            }

            // Without `is`, this branch matches by equality against the single RefreshAttachments
            // value.
            RefreshAttachments -> {
                viewModelScope.launch {
                    refreshAttachments()
                }
            }

            // The participants card reloads the thread, so the list shows who is in it now.
            ViewActionType.ViewParticipants -> {
                viewModelScope.launch {
                    uiState.value.threadId?.let { loadThreadInfo(ScreenLoadedEvent(it)) }
                }
            }

            // The thread's switch turns translation of its messages on or off for the user.
            is ViewActionType.MutingNotificationsToggle -> {
                viewModelScope.launch {
                    setTranslation(uiState.value.threadId.orEmpty(), action.isChecked)
                }
            }
        }
    }

    /** The screen's state, as the screen collects it. */
    val state: StateFlow<ThreadInfoState>
        get() = uiState

    private val errorEvents = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /** Failed requests, as the string resource of the message to show. */
    val errors: SharedFlow<Int> = errorEvents

    /** The signed-in user's participant id in the thread loaded last ("" until it is loaded). */
    private var ownParticipantId = ""

    /** The participants other than the signed-in user, each time the list changes. */
    fun languageChanges(): Flow<List<RecipientUI>> =
        uiState.map { it.participants.orEmpty() }.distinctUntilChanged()

    /**
     * Loads thread [ScreenLoadedEvent.threadId]: the id is stored first, so it is set even when
     * the thread is not found; then the thread and the other participants, and last the
     * attachments, which reload for this id whatever the thread request gave.
     */
    private suspend fun loadThreadInfo(event: ScreenLoadedEvent) {
        val threadId = event.threadId
        setState { copy(threadId = threadId) }
        val userId = (getRoomsUser().first() as? result.Success<app.chat3.RoomsUser>)?.result?.userId
        val result = getChatThreadUseCase(threadId)
        if (result is usecase.LoadThreadSuccess) {
            val thread = result.chatThread
            ownParticipantId = thread.participants.firstOrNull { it.userId == userId || it.id == userId }?.id.orEmpty()
            setState {
                copy(
                    threadUI = uiMapper.toThreadUI(thread),
                    participants = thread.participants
                        .filter { it.userId != userId && it.id != userId }
                        .map(mapper::participantToRecipientUI),
                )
            }
        } else {
            errorEvents.tryEmit(R.string.error_please_try_again)
        }
        if (datasourceFactory.argument != threadId) datasourceFactory.argument = threadId
        datasourceFactory.pagingSource?.invalidate()
        refreshAttachments()
    }

    /**
     * Reads the first page of the thread's attachments for the card; the card shows only when
     * there are some. A failed read keeps the list shown.
     */
    private suspend fun refreshAttachments() {
        val threadId = uiState.value.threadId ?: return
        val page = datasourceFactory.repository.fetchMessages(threadId, "")
        if (page !is app.core.result.Success) {
            errorEvents.tryEmit(R.string.error_please_try_again)
            return
        }
        val attachments: List<AttachmentUI> = page.data.messages.flatMap { message ->
            message.messageAttachments.map { mapper.messageAttachmentToUI(it, message.createdAt) }
        }
        setState { copy(attachments = attachments, isCardAttachmentsVisible = attachments.isNotEmpty()) }
    }

    /** Turns translation of thread [threadId] on or off for the signed-in user. */
    private suspend fun setTranslation(threadId: String, enabled: Boolean) {
        if (threadId.isEmpty() || ownParticipantId.isEmpty()) return
        if (setChatTranslationUseCase(threadId, ownParticipantId, enabled) is SuccessResult) {
            setState { copy(threadUI = threadUI?.copy(translateMessages = enabled)) }
        } else {
            errorEvents.tryEmit(R.string.error_please_try_again)
        }
    }
}
