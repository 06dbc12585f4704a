/*
 * What ChatStateReducer reads and sets under its own names: of the new-message screen (the quick filter, the classes
 * list, whether the contacts have loaded, the title, the search, the signed-in staff member's class count), of the
 * classrooms screen (ChatState: the user and wards of the load asked for, its state, copied with the classes by ward)
 * and of the class selector (the load request's user, its holder's state, copied with the classes by ward), and the
 * classes as the class repository fetches them by user.
 */
package app.messages.contacts

import app.analytics3.AnalyticsCallback
import app.analytics3.AnalyticsClient
import app.chat.Ward
import app.chat.util.ClassInfo
import app.classdetail.ChatState
import app.classdetail.ClassroomsState
import app.classes.selector.ChatUiSnapshot
import app.classes.selector.LoadRequest
import chat.model.ContactsFilterRole
import app.messages.provider.models.ChatUser
import kotlinx.coroutines.flow.Flow

/** The classes tab of the new-message screen's filter. */
object ClassesFilter

/** The filter tab set now (the classes tab as [ClassesFilter]). */
val SearchContactsState.quickFilter: Any
    get() = if (currentlySelectedFilter == ContactsFilterRole.Classes) ClassesFilter else currentlySelectedFilter

/** The classes listed, paged. */
typealias ClassesState = Classes

/** The paged contacts the screen shows. */
val MessageThreadViewModel.pagingData: Flow<*> get() = pagedContacts

/** The state with the search text and what the list shows (the classes) replaced. */
fun SearchContactsState.copy(searchText: String, classesState: MemberAddedState): SearchContactsState =
    copy(searchQuery = searchText, contentState = classesState)

/** Whether a page of contacts has been counted. */
val SearchContactsState.isLoaded: Boolean get() = totalItems > 0

/** The list's title and whether it shows. */
data class ContactsTitle(val titleRes: Int, val isVisible: Boolean)

val SearchContactsState.title: ContactsTitle get() = ContactsTitle(contactHeaderString, contactHeaderString != 0)

/** The state with the avatar and the title (none when hidden) replaced. */
fun SearchContactsState.copy(avatar: Any?, title: ContactsTitle): SearchContactsState =
    copy(avatar = avatar, contactHeaderString = if (title.isVisible) title.titleRes else 0)

/** Whether the search bar is open. */
val SearchContactsState.isSearchActive: Boolean get() = isSearching

/** The state with the search text, what a search found, picking several and the empty message replaced. */
fun SearchContactsState.copy(
    searchText: String,
    users: List<Any>,
    multiRecipient: Boolean,
    showEmpty: Boolean,
): SearchContactsState = copy(
    searchQuery = searchText,
    searchResults = users,
    showTabs = multiRecipient,
    showEmptyMessage = showEmpty,
)

/** A staff member's classes. */
val ChatUser.Staff.numberOfClasses: Int get() = studentCount

/** Sends an analytics event with its parameters. */
fun AnalyticsClient.sendEvent(name: String, params: Map<String, Any>) = logEvent(name, params, AnalyticsCallback)

/** The classes by owner ("me", or a ward's user id) the class repository holds, or the failure reading them. */
suspend fun classes.usecases.ChatRepository.fetchClassesByUser(): Result<Map<String, List<ClassInfo>>> = runCatching {
    loadPages().mapValues { (_, classes) -> (classes as? List<*>).orEmpty().filterIsInstance<ClassInfo>() }
}

/** The user of the classrooms screen's load asked for (none yet: a user who is no guardian). */
val ChatState.user: app.model.ClassInfo get() = lastLoad?.user ?: app.model.ClassInfo(accessToken = "")

/** The wards of the classrooms screen's load asked for. */
val ChatState.wards: List<Ward> get() = lastLoad?.wards.orEmpty()

fun app.model.ClassInfo.isGuardian(): Boolean = isGuardian

/** The classrooms screen's state now. */
fun ChatState.getState(): ClassroomsState = currentState

/** The classrooms state with the guardian flag and the classes by ward (by null: the user's own) replaced. */
@Suppress("UNCHECKED_CAST")
fun ClassroomsState.copy(
    isGuardian: Boolean,
    classesMap: Map<Ward?, List<ClassInfo>>,
    classesMapFiltered: Map<Ward?, List<ClassInfo>>,
): ClassroomsState = copy(
    isGuardian = isGuardian,
    classesMap = classesMap as Map<Any, Any?>,
    classesMapFiltered = classesMapFiltered as Map<Any, Any?>,
)

/** The user whose classes the class selector loads. */
val LoadRequest.classInfo: app.model.ClassInfo get() = user

/** Whether the classes of all the user's wards are asked for (a guardian's). */
fun app.model.ClassInfo.isAllClasses(): Boolean = isGuardian

/** The name the user's own classes are tagged by. */
val app.model.ClassInfo.className: String get() = userId

/** The class selector's state with the tagged classes, whether all wards' are shown, the classes by ward and the tag. */
fun ChatUiSnapshot.copy(
    className: String,
    isRoot: Boolean,
    users: Map<Ward?, List<ClassInfo>>,
    selectedTag: Any?,
): ChatUiSnapshot = copy(className = className, isRoot = isRoot, classesByWard = users, selectedTag = selectedTag)
