/*
 * Sends the list screen's actions (loading, refreshing, paging and searching threads, and picking
 * a ward or class filter) to their handlers, and feeds ward lists from a flow into state. All
 * wiring happens in init, so the handlers exist before any action is dispatched.
 */
package app.chat.thread

import androidx.lifecycle.viewModelScope
import app.trigger.EmptyFilter
import app.chat.repository2.ChatRepositoryImpl
import app.coroutines.chain.RoomsFeatureFlags
import app.eventbus.EventViewModel
import app.coroutines.chain.GetGuardianWardsListUseCase
import coroutines.GetCurrentWardUseCase
import rooms.classes.ClassRepositoryImpl
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MessagesViewModel(
    private val classesRepository: ClassRepositoryImpl,
    private val flagManager: RoomsFeatureFlags,
    getGuardianWardsListUseCase: GetGuardianWardsListUseCase,
    messagesThreadRepository: ChatRepositoryImpl,
    getCurrentWardUseCase: GetCurrentWardUseCase,
    private val mapper: MessageMapper,
) : EventViewModel<ParticipantClassSelectorState, EmptyEffect>() {

    init {
        // The ward use case and repository are plain constructor parameters, so after construction
        // only these captured lambdas can reach them.
        on<LoadThreadsAction> {
            loadThreads(getCurrentWardUseCase, messagesThreadRepository)
        }

        on<RefreshThreadsAction> {
            refreshThreads(it)
        }

        // Collected in viewModelScope, so each new ward list reaches onWardsLoaded until the view
        // model is cleared.
        getGuardianWardsListUseCase().onEach {
            onWardsLoaded(it)
        }.launchIn(viewModelScope)

        on<LoadMoreThreadsAction> {
            loadMoreThreads(it)
        }

        on<SelectWardAction> {
            selectWard(it, getCurrentWardUseCase)
        }

        on<SelectClassAction> {
            selectClass(it)
        }

        on<ClearClassFilterAction> {
            clearClassFilter(it)
        }

        on<SearchThreadsAction> {
            searchThreads(it)
        }
    }

    override fun createInitialState(): ParticipantClassSelectorState =
        ParticipantClassSelectorState(
            null,
            null,
            null,
            EmptyFilter,
            Int.MAX_VALUE,
            emptyList(),
            emptySet(),
            emptySet()
        )

    companion object {
        // The cast throws if the state is not a ParticipantClassSelectorState.
        fun MessagesViewModel.getUiState() = stateFlow.value as ParticipantClassSelectorState
    }
}
