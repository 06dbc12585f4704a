/*
 * What the merged task ChatTask (kind 1, the contacts picker's paging source) reads under its own names: the first
 * commit's ContactsStateHolder (its mapper, members use case, filter role, search text, sort order and page size), the
 * picker view model's state, and the contacts of the group being built in it.
 */
package app.chat.dispatch

import app.chat2.LoadChatMembersUseCase
import app.messages.contacts.MessageThreadViewModel
import app.messages.contacts.SearchContactsState
import app.misc.AppHelper
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import contacts.ContactsStateHolder
import kotlinx.coroutines.flow.StateFlow
import models.FilterRole

val ContactsStateHolder.ownerId: AppHelper get() = mapper

val ContactsStateHolder.category: LoadChatMembersUseCase get() = contactsUseCase

val ContactsStateHolder.filter: FilterRole? get() = filterRole

val ContactsStateHolder.searchQuery: String? get() = searchText

val ContactsStateHolder.cursor: String? get() = sortOrder

val ContactsStateHolder.limit: Int? get() = pageNumber

val MessageThreadViewModel.uiState: StateFlow<SearchContactsState> get() = state

/** The contacts of the group being built, which the paging source leaves out of the list. */
val SearchContactsState.sections: List<ContactsSectionItemUI>
    get() = groupMessageContactList.filterIsInstance<ContactsSectionItemUI>()
