/*
 * Toggles search mode for the contacts screen. It first clears the filters, the search state and
 * the data source's text, sort and page, and cancels any active paging source. When not searching,
 * it opens search with a fresh pager in the member state. Otherwise it closes search, clearing the
 * results and recomputing edit mode. Both paths recompute the empty-message flag the same way.
 */
package app.messages.contacts

import app.account.isPositive
import chat.model.Staff

class StudentsStateCoroutine(
	private val viewModel: MessageThreadViewModel,
) : suspend (SearchEvent, (ChatUiState) -> Unit) -> Unit {
	override suspend operator fun invoke(searchText: SearchEvent, update: (ChatUiState) -> Unit) {
		viewModel.selectedFilter.value = emptyMap()
		viewModel.searchState.value = emptyMap()
		val contactsDataSource = viewModel.contactsDataSource
		contactsDataSource.searchText = null
		contactsDataSource.sortOrder = null
		contactsDataSource.pageNumber = null
		// Cancelling stops an in-flight page load that still uses the cleared query.
		contactsDataSource.pagingSource?.cancel()
		if (viewModel.uiState.value.isSearching.not()) {
			val currentState = viewModel.uiState.value
			val resId = viewModel.getEmptyMessageResId()
			val memberState: MemberAddedState = createMemberState(viewModel)
			val canLoadMore = viewModel.uiState.value.canLoadMore
			var showEmptyMessage = false
			if (canLoadMore) {
				// The cast throws if the chat user is not Staff.
				val staff = viewModel.getChatUserUseCase() as Staff
				// When entering search, staff with classes sees the empty message only when there
				// are no contacts.
				showEmptyMessage = staff.numberOfClasses.isPositive() && viewModel.getState().contacts.isEmpty()
			}
			update(
				currentState.copy(
					isSearching = true,
					searchText = "",
					memberState = memberState,
					isEditMode = false,
					showEmptyMessage = showEmptyMessage,
					isSearchBarExpanded = true,
					eventCallback = resId,
				),
			)
		} else {
			update(
				viewModel.uiState.value.copy(
					isSearching = false,
					searchText = "",
					searchResults = emptyList(),
					eventCallback = viewModel.getEmptyMessageResId(),
					isEditMode =
						viewModel.isMultiRecipientAllowed(
							viewModel.getState().contacts.size,
							viewModel.hasContent(),
						),
					showEmptyMessage =
						if (viewModel.uiState.value.canLoadMore) {
							val staff = viewModel.getChatUserUseCase() as Staff
							staff.numberOfClasses.isPositive() && viewModel.getState().contacts.isEmpty()
						} else {
							false
						},
					isSearchBarExpanded = true,
				),
			)
		}
	}

	/**
	 * Keeps the current variant but gives it a new pager; any other variant is returned unchanged.
	 */
	private fun createMemberState(viewModel: MessageThreadViewModel): MemberAddedState =
		when (viewModel.getState().memberState) {
			is NoFilterState -> NoFilterState(viewModel.createPager(true))
			is Students -> Students(viewModel.createPager(true))
			is GuardiansState -> GuardiansState(viewModel.createPager(true))
			is SingleChoiceViewHolder -> SingleChoiceViewHolder(viewModel.createPager(true))
			else -> viewModel.uiState.value.memberState
		}
}
