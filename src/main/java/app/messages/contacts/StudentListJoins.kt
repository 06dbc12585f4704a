/*
 * What StudentListCoroutine reads and sets under its own names. Of the new-message screen: the analytics, the list
 * state of the group being built (ContactsLoaded, or ContactsEmpty once no one is left), the group's contacts and
 * their contact rows, and updateContactsState, which brings the count in line when the group changed. Of the
 * participant class picker (MessagesViewModel): its state now, the class it is on, the participant limit, the current
 * ward, the staff of a class for a ward that may be none, and its state under the loader's names.
 */
package app.messages.contacts

import app.analytics3.AnalyticsTracker
import app.chat.repository2.ChatRepositoryImpl
import app.chat.thread.ClassDetailsEvent
import app.chat.thread.MessagesViewModel
import app.chat.thread.ParticipantClassSelectorState
import app.thread.events.AnalyticsEvent
import com.branelor.global.messages.ui.models.ContactItemUI
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import coroutines.GetCurrentWardUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the group being built holds anyone. */
sealed interface ContactsListState

data object ContactsLoaded : ContactsListState

data object ContactsEmpty : ContactsListState

/** The list state of a group that holds someone, as the removal handler names it. */
typealias ConnectivityChanged = ContactsLoaded

/** The analytics the screen's events go to. */
val MessageThreadViewModel.globalMessagesAnalytics: AnalyticsTracker get() = analyticsTracker

fun AnalyticsTracker.logEvent(event: AnalyticsEvent) = trackEvent(event)

/** The list state before a change, which updateContactsState compares against. */
val SearchContactsState.contactsSource: ContactsListState get() = listState

/** The contact of a row of the group (none for a row that is no contact row). */
val Any.contact: ContactItemUI? get() = (this as? ContactsSectionItemUI)?.contact

/** The state with the group's contacts, its list state and whether the empty message shows replaced. */
fun SearchContactsState.copy(contacts: List<Any>, state: ContactsListState, showEmptyMessage: Boolean): SearchContactsState =
    copy(groupMessageContactList = contacts, listState = state, showEmptyMessage = showEmptyMessage)

/**
 * After the group being built changed from [previous] to [current]: when it did, the state counts the contacts now
 * held, with the list state for them.
 */
suspend fun MessageThreadViewModel.updateContactsState(
    listState: ContactsListState?,
    previous: List<Any>?,
    current: List<Any>?,
    update: ((SearchContactsState) -> Unit)?,
) {
    val now = current.orEmpty()
    if (listState == null || previous != now) {
        val next = state.value.copy(totalItems = now.size, listState = if (now.isEmpty()) ContactsEmpty else ContactsLoaded)
        if (update != null) update(next) else emit(next)
    }
}

/** The participant class picker's state now. */
fun MessagesViewModel.currentState(): ParticipantClassSelectorState = stateFlow.value

/** The details of the class the picker is on. */
class ClassDetailsHolder(val detailsFlow: StateFlow<ClassDetailsEvent>)

/** The class picked in the participant picker (an update with none while no class is picked). */
val MessagesViewModel.channelDetails: ClassDetailsHolder
    get() {
        val current = stateFlow.value
        val picked = current.mapOfClasses.keys.firstOrNull { it.id == current.selectedClassRoomId }
        return ClassDetailsHolder(MutableStateFlow(ClassDetailsEvent.Update(picked)))
    }

/** The class's id, which its staff are fetched by. */
val rooms.classes.models.ChannelDetails.classUid: String get() = id

/** The participant limit (the picker's, from the rooms flag). */
class ParticipantLimits(private val max: Int) {
    fun maxParticipants(): Int = max
}

val MessagesViewModel.limits: ParticipantLimits get() = ParticipantLimits(stateFlow.value.maxParticipants)

/** The current ward, or a failure when there is none. */
suspend operator fun GetCurrentWardUseCase.invoke() = execute()

/** The staff of a class, for a ward (none: the user's own). */
suspend fun ChatRepositoryImpl.fetchStaffParticipants(chatThreadId: String, wardId: String?) =
    fetchStaffParticipants(chatThreadId, wardId.orEmpty())

/**
 * The picker's state under its loader's names: the role listed (the UI source), the class (selectedWardUid), the ward
 * (currentPage), the limit (pageSize) and the participants listed (participantType).
 */
fun ParticipantClassSelectorState.copy(
    roleType: String?,
    selectedWardUid: String? = selectedClassRoomId,
    currentPage: String? = selectedWardId,
    pageSize: Int = maxParticipants,
    participantType: List<Any> = participants,
): ParticipantClassSelectorState = copy(
    uiSource = roleType,
    selectedClassRoomId = selectedWardUid,
    selectedWardId = currentPage,
    maxParticipants = pageSize,
    participants = participantType,
)
