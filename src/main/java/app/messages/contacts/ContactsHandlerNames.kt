/*
 * What the new-message screen's load and search handlers (ContactsLoadContinuation, SearchKeywordHandler) read of the
 * view model and its SearchContactsState under their own names: the state (_state, currentState, updateState), the
 * analytics, the flags, the signed-in user's language, and the state's fields, which they copy by those names.
 */
package app.messages.contacts

import app.analytics3.AnalyticsTracker
import app.featureflags.FeatureFlagUseCase
import app.messages.SelectAllValues
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import app.thread.events.AnalyticsEvent
import chat.model.ChannelResult
import chat.model.ContactFilter
import chat.model.ContactsFilterRole
import com.branelor.global.messages.provider.domain.models.ChatUserRole
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

val MessageThreadViewModel._state: StateFlow<SearchContactsState> get() = state

fun MessageThreadViewModel.currentState(): SearchContactsState = state.value

fun MessageThreadViewModel.updateState(next: SearchContactsState) = emit(next)

val MessageThreadViewModel.analytics: AnalyticsTracker get() = analyticsTracker

fun AnalyticsTracker.track(event: AnalyticsEvent) = trackEvent(event)

fun FeatureFlagUseCase.isEnabled(): Boolean = invoke()

/** The signed-in user's language tag. */
val ChannelResult.languageTag: String get() = locale

/** Everyone the user may message, paged (the list of a user who is not staff). */
typealias NoFilterState = NoFilter

/** The contacts a search finds, paged. */
typealias SearchResults = Search

/** Whether the next search is tracked (once a search, until the list goes back to the contacts). */
val SearchContactsState.shouldTrackSearch: Boolean get() = sendSearchEvent

/** Whether several contacts are being picked. */
val SearchContactsState.isMultiSelect: Boolean get() = isMultiSelectingUsers

/** The contacts picked so far. */
val SearchContactsState.selectedList: List<Any> get() = multiSelectedUsers

/**
 * The state with the fields the handlers set, by their names: the search text, the listed contacts, the role tab, the
 * filter tabs (canSelectMultiple: staff with students may pick across them), whether a search is still to be tracked
 * (showSuggestions), the list's title, picking several, the group and the picked ones, the thread, whether a new group
 * is being named, and the user-metadata and office-hours flags.
 */
fun SearchContactsState.copy(
    searchText: String = searchQuery,
    contacts: MemberAddedState = contentState,
    roleFilter: ChatUserRole? = null,
    canSelectMultiple: Boolean = showTabs,
    showSuggestions: Boolean = sendSearchEvent,
    titleRes: Int = contactHeaderString,
    isMultiSelect: Boolean = isMultiSelectingUsers,
    isStaff: Boolean = this.isStaff,
    locale: Locale = this.locale,
    list: List<Any> = groupMessageContactList,
    selectedList: List<Any> = multiSelectedUsers,
    createChatClick: ErrorDismissed = messageThreadState,
    isNewGroupThread: Boolean = showGroupNameField,
    isFeatureEnabled: Boolean = isUserMetaDataEnabled,
    isExtraFeatureEnabled: Boolean = isOfficeHoursEnabled,
): SearchContactsState = copy(
    searchQuery = searchText,
    contentState = contacts,
    currentlySelectedFilter = roleFilter?.let { filterOf(it) } ?: currentlySelectedFilter,
    showTabs = canSelectMultiple,
    sendSearchEvent = showSuggestions,
    contactHeaderString = titleRes,
    isMultiSelectingUsers = isMultiSelect,
    isStaff = isStaff,
    locale = locale,
    groupMessageContactList = list,
    multiSelectedUsers = selectedList,
    messageThreadState = createChatClick,
    showGroupNameField = isNewGroupThread,
    isUserMetaDataEnabled = isFeatureEnabled,
    isOfficeHoursEnabled = isExtraFeatureEnabled,
)

/** The filter tab of a role (everyone: the tab stays). */
private fun SearchContactsState.filterOf(role: ChatUserRole): ContactFilter = when (role) {
    ChatUserRole.Student -> ContactsFilterRole.Students
    ChatUserRole.Guardian -> ContactsFilterRole.Guardians
    ChatUserRole.Staff -> ContactsFilterRole.Staff
    ChatUserRole.NoFilter -> currentlySelectedFilter
}

/** The paged contacts as the search handler lists them (each distinct page once). */
fun <T> Du.t_2.m(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

/** The lock the search collector holds while a search is handled (the view model's one lock). */
val MessageThreadViewModel.searchMutex: kotlinx.coroutines.sync.Mutex get() = mutex

/** The screen's state, as the select-all handler reads it. */
val MessageThreadViewModel.uiState: StateFlow<SearchContactsState> get() = state

/** The picked students by user id, as the select-all handler keeps them. */
val MessageThreadViewModel.selectedFilter: kotlinx.coroutines.flow.MutableStateFlow<Map<String, ContactsSectionItemUI>> get() = selectedContacts

fun FeatureFlagUseCase.execute(): Boolean = invoke()

/** Select everyone listed (the "all contacts" switch). */
val SelectAllValues.selectAll: Boolean get() = contacts

/** Select the students listed. */
val SelectAllValues.student: Boolean get() = students

/** The contacts of the group being built, as the select-all handler names them. */
val SearchContactsState.r_sections: List<ContactsSectionItemUI> get() = groupMessageContactList.filterIsInstance<ContactsSectionItemUI>()

/** The state with the group being built replaced. */
fun SearchContactsState.copy(r_sections: List<ContactsSectionItemUI>): SearchContactsState = copy(groupMessageContactList = r_sections)

/** The screen's state now (as the search-bar handler reads it). */
fun MessageThreadViewModel.getState(): SearchContactsState = state.value

/** The contacts the group being built holds. */
val SearchContactsState.contacts: List<Any> get() = groupMessageContactList

/** What the list shows (the paged contacts of the role, or a search's). */
val SearchContactsState.memberState: MemberAddedState get() = contentState

/** Whether the user is staff, whose student count decides the empty message. */
val SearchContactsState.canLoadMore: Boolean get() = isStaff

suspend fun MessageThreadViewModel.getEmptyMessageResId(): Int = MessageThreadViewModel.getEmptyMessageResId(this)

/** The signed-in chat user. */
suspend operator fun app.chat.ChatRepositoryFacade.invoke(): ChannelResult = readFirst()

/** Stops the loading source: it is invalidated, and the next load starts a fresh one. */
fun androidx.paging.PagingSource<*, *>.cancel() = invalidate()

/**
 * The state with the search bar's fields by the search-bar handler's names: open or closed, the search text, what the
 * list shows, whether several may be picked (isEditMode: the filter tabs), the empty message and what a search found.
 */
fun SearchContactsState.copy(
    isSearching: Boolean = this.isSearching,
    searchText: String = searchQuery,
    memberState: MemberAddedState = contentState,
    isEditMode: Boolean = showTabs,
    showEmptyMessage: Boolean = this.showEmptyMessage,
    isSearchBarExpanded: Boolean = this.isSearchBarExpanded,
    eventCallback: Int = emptyMessageRes,
    searchResults: List<Any> = this.searchResults,
): SearchContactsState = copy(
    isSearching = isSearching,
    searchQuery = searchText,
    contentState = memberState,
    showTabs = isEditMode,
    showEmptyMessage = showEmptyMessage,
    isSearchBarExpanded = isSearchBarExpanded,
    emptyMessageRes = eventCallback,
    searchResults = searchResults,
)

/** The guardians listed, paged. */
typealias GuardiansState = Guardians

/** The staff listed, paged. */
typealias SingleChoiceViewHolder = Staff
