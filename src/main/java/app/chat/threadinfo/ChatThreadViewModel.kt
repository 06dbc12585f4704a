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
import app.chat4.LiveFeedDataSourceFactory
import app.coroutines.chain.RoomsFeatureFlags
import app.tasks.TaskRunner
import app.ui4.BaseViewModel
import kotlinx.coroutines.launch

class ChatThreadViewModel(
    private val mapper: MessageMapper,
    private val uiMapper: ThreadUiMapper,
    private val getChatThreadUseCase: GetChatThreadUseCase,
    private val setChatTranslationUseCase: SetChatTranslationUseCase,
    private val datasourceFactory: LiveFeedDataSourceFactory,
    private val getRoomsUser: CacheStore,
    private val flagManager: RoomsFeatureFlags,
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
        Pager(config = pagingConfig, pagingSourceFactory = pagingSourceFactory).flow
            .cachedIn(viewModelScope)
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
                    setChatTranslationUseCase(messageId, action.language)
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
        }
    }
}
