/*
 * Three suspend reducers compute a new state and pass it to a caller-supplied setState callback
 * instead of changing state directly. reduceContacts picks one of three contacts-state updates
 * based on the quick filter and the load state. reduceClasses and reduceStore both fetch classes
 * keyed by user id from the repository and group them into a map keyed by ward, sorted with a
 * comparator. Own classes are stored under a null key. When the fetch result converts to null,
 * neither of them calls setState. The reducer holds no state of its own between calls.
 */
package app.messages.contacts

import app.analytics.GlobalAnalytics
import app.chat.Ward
import app.chat.util.ClassInfo
import app.classdetail.ChatState
import app.classdetail.ClassroomsState
import app.classdetail.ClassroomsViewModel
import app.classdetail.SortComparator
import app.common.toNullable
import app.messages.avatar.DefaultAvatar
import app.messages.classes.ChatStateHolder
import app.messages.classes.ChatUiSnapshot
import app.messages.classes.ClassesRequest
import app.messages.classes.NamedUserTag
import app.messages.classes.OrderComparator
import app.messages.classes.SkipMarker
import app.messages.data.ChatRepository
import app.messages.provider.models.ChatUser
import app.util.isPositive
import kotlinx.collections.immutable.toPersistentMap

/**
 * Processes raw state updates into UI-ready models.
 * Handles the transformation, aggregation, and filtering of chat data
 * before it is emitted to the view.
 */
class ChatStateReducer {

    /**
     * Updates the contacts state depending on the active quick filter
     * and on whether the contacts are loaded.
     */
    suspend fun reduceContacts(viewModel: MessageThreadViewModel, setState: (ContactsUiState) -> Unit) {
        // With the classes filter, the search text is cleared and classesState is rebuilt from the
        // view model's paging data and a newly created pager.
        if (viewModel.getState().quickFilter is ClassesFilter) {
            val state = viewModel.uiState.value
            setState(
                state.copy(
                    searchText = "",
                    classesState = ClassesState(
                        viewModel.pagingData,
                        viewModel.createPagerFromState()
                    )
                )
            )
        } else {
            val state = viewModel.uiState.value
            // Before the contacts are loaded, only the avatar and the title visibility change, and
            // the contacts are left as they are.
            if (!state.isLoaded) {
                setState(
                    state.copy(
                        avatar = DefaultAvatar,
                        title = state.title.copy(isVisible = false)
                    )
                )
            } else {
                val currentState = viewModel.uiState.value
                // Whether multiple recipients are allowed depends on the number of contacts in the
                // current state and on whether the view model has content.
                val isMultiUserAllowed = viewModel.isMultiRecipientAllowed(
                    currentState.contacts.size,
                    viewModel.hasContent()
                )

                // showEmpty can only be true while a search is active, and it is false otherwise.
                val shouldShowUsers = if (currentState.isSearchActive) {
                    // The cast requires the use case to return ChatUser.Staff, and any other
                    // result throws a ClassCastException.
                    val userResult = viewModel.getChatUserUseCase.invoke() as ChatUser.Staff
                    // For example, a staff user with 3 classes and no contacts in getState() gets
                    // true, while 0 classes or any contacts gives false.
                    userResult.numberOfClasses.isPositive() && viewModel.getState().contacts.isEmpty()
                } else {
                    false
                }

                setState(
                    currentState.copy(
                        searchText = "",
                        users = emptyList(),
                        multiRecipient = isMultiUserAllowed,
                        showEmpty = shouldShowUsers
                    )
                )
            }
        }
    }

    /**
     * Maps fetched classes to a grouped structure. Delegates analytical tracking
     * if empty class scenarios are identified.
     */
    suspend fun reduceClasses(
        repository: ChatRepository,
        analytics: GlobalAnalytics,
        viewModel: ClassroomsViewModel,
        state: ChatState,
        setState: (ClassroomsState) -> Unit
    ) {
        val user = state.user
        val isGuardian = user.isGuardian()
        val wards = state.wards

        val result = repository.fetchClassesByUser()
        val nullableClasses = toNullable(result)

        if (nullableClasses != null) {
            // A guardian gets one entry per ward, in the order of state.wards, because
            // LinkedHashMap keeps insertion order. A null ward, or a ward whose userId has no
            // entry, maps to an empty list, and a repeated ward keeps only its last list.
            val classMap = if (isGuardian) {
                val destination = LinkedHashMap<Ward?, List<ClassInfo>>()
                for (ward in wards) {
                    val classes = ward?.let { nullableClasses[it.userId] }
                    val sorted = if (classes != null) {
                        classes.sortedWith(SortComparator(0))
                    } else {
                        emptyList()
                    }
                    destination[ward] = sorted
                }
                destination
            } else {
                // Non-guardians read only the "me" entry and store it under the null key.
                val studentClasses = nullableClasses["me"]
                val sortedStudent = if (studentClasses != null) {
                    studentClasses.sortedWith(SortComparator(1))
                } else {
                    emptyList()
                }
                buildMap<Ward?, List<ClassInfo>> {
                    put(null, sortedStudent)
                }
            }

            // Every key with an empty class list is collected here, whether or not it was used in
            // classMap above.
            val emptyClassesMap = LinkedHashMap<String, List<ClassInfo>>()
            for ((key, value) in nullableClasses) {
                if (value.isEmpty()) {
                    emptyClassesMap[key] = value
                }
            }

            if (emptyClassesMap.isNotEmpty()) {
                val zeroClassStudentsCount = emptyClassesMap.size
                val totalEnrolledStudents = nullableClasses.size

                // For example, with 3 keys of which 1 is empty, the event reports 1 of 3 with
                // "partial_empty". If all 3 are empty, it reports 3 of 3 with "full_empty".
                val emptyStateType = if (zeroClassStudentsCount == totalEnrolledStudents) {
                    "full_empty"
                } else {
                    "partial_empty"
                }

                val params = buildMap<String, Any> {
                    put("student_with_no_classes", zeroClassStudentsCount)
                    put("total_enrolled_students", totalEnrolledStudents)
                    put("empty_state_type", emptyStateType)
                }
                analytics.analytics.sendEvent("zero_classes", params)
            }

            // The update starts from the view model's current state, not from the state parameter.
            // Both maps receive the same classMap, so the filtered view starts unfiltered.
            setState(
                viewModel.getState().copy(
                    isGuardian = isGuardian,
                    classesMap = classMap,
                    classesMapFiltered = classMap
                )
            )
        }
    }

    /**
     * Loads the classes of the user or of the wards and updates the class list
     * state, including the selected tag and the class lists.
     */
    suspend fun reduceStore(
        repository: ChatRepository,
        holder: ChatStateHolder,
        request: ClassesRequest,
        setState: (ChatUiSnapshot) -> Unit
    ) {
        val classInfo = request.classInfo
        val isAllClasses = classInfo.isAllClasses()
        val wards = request.wards

        val result = repository.fetchClassesByUser()
        val nullableClasses = toNullable(result)

        if (nullableClasses != null) {
            // Here the grouping is chosen by whether the request covers all classes rather than by
            // the guardian role, and it sorts with OrderComparator instead.
            val classMap = if (isAllClasses) {
                val destination = LinkedHashMap<Ward?, List<ClassInfo>>()
                for (ward in wards) {
                    val classes = ward?.let { nullableClasses[it.userId] }
                    val sorted = if (classes != null) {
                        classes.sortedWith(OrderComparator(0))
                    } else {
                        emptyList()
                    }
                    destination[ward] = sorted
                }
                destination
            } else {
                val studentClasses = nullableClasses["me"]
                val sortedStudent = if (studentClasses != null) {
                    studentClasses.sortedWith(OrderComparator(1))
                } else {
                    emptyList()
                }
                buildMap<Ward?, List<ClassInfo>> {
                    put(null, sortedStudent)
                }
            }

            val className = classInfo.className
            // A request for all classes yields SkipMarker, and any other request yields a tag
            // named after the class.
            val tag = if (isAllClasses) {
                SkipMarker
            } else {
                NamedUserTag(className)
            }

            // The new tag only replaces the current one while the skip marker is selected.
            val activeTag = if (holder.stateFlow.value.selectedTag != SkipMarker) {
                // Null means the elvis on the next line falls back to the tag that is already
                // selected.
                null
            } else {
                tag
            }

            // For example, if SkipMarker is selected and a named class is requested, the result is
            // NamedUserTag(className). If a named tag is already selected, it stays unchanged.
            val finalTag = activeTag ?: holder.stateFlow.value.selectedTag
            val currentState = holder.stateFlow.value

            // The class map is converted to a persistent map before it is stored in the snapshot.
            setState(
                currentState.copy(
                    className = className,
                    isRoot = isAllClasses,
                    users = classMap.toPersistentMap(),
                    selectedTag = finalTag
                )
            )
        }
    }
}
