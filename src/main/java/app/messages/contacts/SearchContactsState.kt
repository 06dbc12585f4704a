/*
 * Immutable snapshot of the search-contacts screen that a renderer reads, holding the query,
 * locale, filter, selection lists, display flags and click callbacks. Because it is a data class,
 * updates are made with copy and equality compares every field.
 */
package app.messages.contacts

import actions.BackAction
import actions.ClickAction
import chat.model.ContactFilter
import java.util.Locale

/**
 * showGroupLimitMembersWarning is the only parameter with a default (false), so every construction
 * must supply all other arguments, including the three ClickAction and one BackAction callbacks.
 */
data class SearchContactsState(
    val isMultiSelectingUsers: Boolean,
    val showGroupLimitMembersWarning: Boolean = false,
    val isStaff: Boolean,
    val searchQuery: String,
    val locale: Locale,
    val contentState: MemberAddedState,
    val onSendMessage: ClickAction,
    val goBack: BackAction,
    val groupMessageContactList: List<Any>,
    val multiSelectedUsers: List<Any>,
    val currentlySelectedFilter: ContactFilter,
    val messageThreadState: ErrorDismissed,
    val showGroupNameField: Boolean,
    val groupMessageName: String,
    val messageComposerState: ChatTextFormatter,
    val totalItems: Int,
    val isContactChipsExpanded: Boolean,
    val isAddingMembersThreadInfo: Boolean,
    val addMembersClick: ClickAction,
    val showTabs: Boolean,
    val sendSearchEvent: Boolean,
    val contactHeaderString: Int,
    val isUserMetaDataEnabled: Boolean,
    val infoClick: ClickAction,
    val isOfficeHoursEnabled: Boolean,
    /** Whether the search bar is open (SearchEvent opens and closes it). */
    val isSearching: Boolean = false,
    val isSearchBarExpanded: Boolean = false,
    /** Whether the list shows its empty message, and the message. */
    val showEmptyMessage: Boolean = false,
    val emptyMessageRes: Int = 0,
    /** What the open search found (cleared when it closes). */
    val searchResults: List<Any> = emptyList(),
    /** The avatar shown until the contacts have loaded. */
    val avatar: Any? = null,
    /** Whether the group being built holds anyone (ContactsLoaded) or no one (ContactsEmpty). */
    val listState: ContactsListState = ContactsLoaded,
)
