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
import app.chat.organization.getOrNull
import app.chat3.Ward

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

    /**
     * The user's classes (the current ward's for a guardian), loaded once, each with the staff a
     * new thread of it can go to, and the participant limit (none while the flag is unset).
     */
    private suspend fun loadThreads(getCurrentWardUseCase: GetCurrentWardUseCase, repository: ChatRepositoryImpl) {
        if (classesRepository.classListFlow.value.isEmpty()) classesRepository.loadClasses()
        val wardId = getCurrentWardUseCase.execute().getOrNull()?.userId
        val classes = classesRepository.classListFlow.value.associateWith { channel ->
            repository.fetchStaffParticipants(channel.id, wardId.orEmpty()).map { mapper.participantToRecipientUI(it) }
        }
        state.value = state.value.copy(
            selectedWardId = state.value.selectedWardId ?: wardId,
            maxParticipants = flagManager.roomsChatMaxParticipants.takeIf { it > 0 } ?: Int.MAX_VALUE,
            mapOfClasses = classes,
        )
    }

    private suspend fun refreshThreads(action: RefreshThreadsAction) {
        classesRepository.loadClasses()
        sendEvent(LoadThreadsAction)
    }

    /** A guardian's wards: the picker writes for the current one, else for the first. */
    private fun onWardsLoaded(wards: List<Ward>) {
        if (state.value.selectedWardId == null && wards.isNotEmpty()) {
            state.value = state.value.copy(selectedWardId = wards.first().userId)
        }
    }

    private suspend fun loadMoreThreads(action: LoadMoreThreadsAction) {
        classesRepository.loadClassesByOwner(action.wardIds)
    }

    private fun selectWard(action: SelectWardAction, getCurrentWardUseCase: GetCurrentWardUseCase) {
        getCurrentWardUseCase.setCurrentWard(action.ward)
        classesRepository.showClassesForWard(action.ward.userId)
        state.value = state.value.copy(
            selectedWardId = action.ward.userId,
            selectedClassRoomId = null,
            selectedParticipants = emptyList(),
        )
        sendEvent(LoadThreadsAction)
    }

    /** Picking another class drops the participants picked in the one before. */
    private fun selectClass(action: SelectClassAction) {
        val current = state.value
        if (current.selectedClassRoomId == action.classRoomId) return
        state.value = current.copy(selectedClassRoomId = action.classRoomId, selectedParticipants = emptyList())
    }

    private fun clearClassFilter(action: ClearClassFilterAction) {
        state.value = state.value.copy(selectedClassRoomId = null, selectedParticipants = emptyList())
    }

    /** The staff of the loaded classes whose name holds the query, each with its class (once a class they are in). */
    private fun searchThreads(action: SearchThreadsAction) {
        val query = action.query.trim()
        val found = if (query.isEmpty()) emptyList() else state.value.mapOfClasses.flatMap { (channel, staff) ->
            staff.filter { it.fullName.contains(query, ignoreCase = true) }.map { channel to it }
        }
        state.value = state.value.copy(participants = found)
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
