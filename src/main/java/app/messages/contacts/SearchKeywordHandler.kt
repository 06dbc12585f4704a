/*
 * Handles one search input by clearing the selected-contacts map and then taking one of two
 * branches. A non-empty query emits a state with search results and a fixed title, resets the
 * contacts data source's keyword and paging fields, and invalidates its paging source. An empty
 * query recomputes whether multi-select is allowed, emits a student-filtered state and sets the
 * data source role to students. SearchInputCollector calls it while holding the view model's
 * search lock, so inputs are processed one at a time.
 */
package app.messages.contacts

import app.messages.analytics.ContactSearch
import app.messages.analytics.MultiSelectContactSearch
import com.branelor.global.messages.provider.domain.models.ChatUser
import com.branelor.global.messages.provider.domain.models.ChatUserRole
import app.account.UiHelpers
import kotlinx.coroutines.flow.update

class SearchKeywordHandler(private val viewModel: MessageThreadViewModel) {
    suspend fun handle(event: InputSearch, emit: (ChatUiState) -> Unit) {
        val pagerFactory = viewModel.selectedContacts
        // The selection is dropped on every input, including an empty one.
        pagerFactory.update { emptyMap() }

        if (event.query.length != 0) {
            // Analytics fire only when the state allows tracking, and multi-select searches are
            // tracked as a separate event.
            if (viewModel._state.value.shouldTrackSearch) {
                val searchEvent = if (viewModel._state.value.isMultiSelect) MultiSelectContactSearch else ContactSearch
                viewModel.analytics.track(searchEvent)
            }

            val value = viewModel._state.value
            val results = SearchResults(Du.t_2.m(viewModel.createPagerFromState()))
            // While results are shown, multi-select and suggestions are turned off.
            emit(
                value.copy(
                    searchText = event.query,
                    contacts = results,
                    canSelectMultiple = false,
                    showSuggestions = false,
                    titleRes = 2132017561,
                )
            )

            // A new keyword restarts paging from the first page.
            val dataSource = viewModel.contactsDataSource
            dataSource.keyword = event.query
            dataSource.cursor = null
            dataSource.pageKey = null
            dataSource.lastResult = null
            // Invalidation comes after the fields are reset, so the reload sees the new keyword
            // and no leftover cursor; when no paging source exists yet, only the fields change.
            dataSource.pagingSource?.invalidate()
            // Returning here skips the student-list reset below.
            return
        }

        val state = viewModel._state.value
        // Non-staff never get multi-select; staff need a positive student count plus either an
        // empty list or multi-select mode already on.
        val canSelectMultiple = if (!viewModel._state.value.isStaff) {
            false
        } else {
            val staff = viewModel.getChatUserUseCase.readFirst() as ChatUser.Staff
            UiHelpers.isPositive(staff.studentCount) &&
                (viewModel.currentState().list.isEmpty() || viewModel._state.value.isMultiSelect)
        }

        val keyword = event.query
        val role = ChatUserRole.Student
        val students = Students(Du.t_2.m(viewModel.createPagerFromState()))
        val titleRes = viewModel.resolveTitleRes()
        emit(
            state.copy(
                searchText = keyword,
                contacts = students,
                roleFilter = role,
                canSelectMultiple = canSelectMultiple,
                titleRes = titleRes,
            )
        )

        // The role is set after the state is emitted.
        viewModel.contactsDataSource.setRole(ChatUserRole.Student)
    }
}
