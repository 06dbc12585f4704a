/*
 * The staff directory screen's view model: the current section's staff, page by page, narrowed by
 * the search text and by the chosen department (the section's filters), and the one-off events the
 * screen carries out. A new search, department or refresh loads the list again from the start.
 * The class staff screen (ChatComposeUtils.StaffScreen) looks up the same class: [uiState] holds the
 * staff of a class thread that [load] fetches through [chatRepository], [add] takes the screen's events.
 */
package staff

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.chat.repository2.ChatRepositoryImpl
import app.chat4.ChatCoordinator
import app.chat4.IdentityStore
import app.paging2.ListPagingSource
import app.sections.GetCurrentSectionUseCase
import app.support2.PlatformStubs
import com.branelor.app.R
import com.branelor.media.staff.ui.model.StaffMemberUI
import directory.StaffMember
import filters.FilterItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.io.IOException

class StaffViewModel(
    private val staffUIDataMapper: PlatformStubs,
    private val searchStaffMembersUseCase: ChatCoordinator,
    private val getStaffMembersUseCase: IdentityStore,
    getCurrentSectionUseCase: GetCurrentSectionUseCase,
    private val chatRepository: ChatRepositoryImpl? = null,
) : ViewModel() {

    private val classStaff = MutableStateFlow(StaffUiState())

    /** The class staff screen's state: the class's staff, the members picked and the event still to show. */
    val uiState: StateFlow<StaffUiState> = classStaff

    /** The departments the filter sheet offers: the current section's filters. */
    val filterItems = MutableLiveData<List<FilterItem>>(emptyList())

    /** The chosen department's id; null lists every department. */
    val selectedFilterId = MutableLiveData<Long?>(null)

    /** The search text; null or blank lists everyone. */
    var query: String? = null
        private set

    private var pagingSource: PagingSource<*, *>? = null

    /** The section the list last followed; null until the current section is first known. */
    private var sectionId: Long? = null

    /** The staff members, a page at a time. */
    val staff: Flow<PagingData<Any>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
            ListPagingSource(staffUIDataMapper, searchStaffMembersUseCase, getStaffMembersUseCase, selectedFilterId.value, query)
                .also { pagingSource = it }
        }.flow.cachedIn(viewModelScope)

    private val eventFlow = MutableSharedFlow<StaffEvent>()

    /** The one-off events of the screen. */
    val events: Flow<StaffEvent> = eventFlow

    init {
        getCurrentSectionUseCase.currentSection()
            .onEach { section -> filterItems.value = section.filters.map { FilterItem(it.name, it.id) } }
            // The More menu stores the picked section while the screen opens: when it lands after the
            // first page asked for the section stored before, the list loads again from the picked one.
            .onEach { section -> if (sectionId != null && sectionId != section.id) refresh(); sectionId = section.id }
            .launchIn(viewModelScope)
    }

    /** Lists the members matching [text]; null or blank lists everyone again. */
    fun search(text: String?) {
        val newQuery = text?.trim()?.takeIf { it.isNotEmpty() }
        if (newQuery == query) return
        query = newQuery
        refresh()
    }

    /** Lists department [filterId]'s members only; null lists every department. */
    fun selectFilter(filterId: Long?) {
        selectedFilterId.value = filterId
        refresh()
    }

    /** Loads the list again from the first page. */
    fun refresh() {
        pagingSource?.invalidate()
    }

    /**
     * Loads the staff of class thread [threadId] as ward [wardId]'s guardian sees them (the class's participants whose
     * role is staff); a call that cannot reach the server leaves the list as it was.
     */
    fun load(threadId: String?, wardId: String?) {
        val repository = chatRepository ?: return
        viewModelScope.launch {
            val participants = try {
                repository.fetchStaffParticipants(threadId.orEmpty(), wardId.orEmpty())
            } catch (e: IOException) {
                return@launch
            }
            val members = participants.map {
                StaffMember(it.userId, it.firstName, it.lastName, it.avatarUrl, R.string.chat_role_teacher)
            }
            classStaff.update { state -> state.copy(members = members, selectedIds = state.selectedIds.filter { id -> members.any { it.id == id } }) }
        }
    }

    /**
     * The class staff screen's events: null says the shown event was handled; a member's id picks that member, or
     * drops them when picked already.
     */
    fun add(event: Any?) {
        classStaff.update { state ->
            when (event) {
                null -> state.copy(event = null)
                is String -> state.copy(
                    selectedIds = if (event in state.selectedIds) state.selectedIds - event else state.selectedIds + event,
                )
                else -> state
            }
        }
    }

    fun onStaffMemberClicked(member: StaffMemberUI) {
        viewModelScope.launch { eventFlow.emit(StaffEvent.OpenDetails(member)) }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}

/** What the staff screen is asked to do once. */
sealed class StaffEvent {
    /** Show [member]'s details. */
    data class OpenDetails(val member: StaffMemberUI) : StaffEvent()
}
