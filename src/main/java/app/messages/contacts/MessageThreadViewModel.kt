/*
 * The contacts picker behind the new-message, quick-contacts and add-members screens. It holds one
 * SearchContactsState; each event goes to the collector registered for its class, and collectors
 * run one at a time under mutex, writing the next state through emit. The contacts listed are the
 * first page of the platform's contacts for the search query (the remote chat source).
 */
package app.messages.contacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat2.ChatUserSyncUseCase
import app.messages.threadlist.LiveFeedViewModel
import app.repository.DualSourceRepository
import chat.model.ChannelResult
import chat.model.ContactItem
import chat.model.CreatedChannel
import chat.model.Guardian
import chat.model.Staff
import chat.model.Student
import chat.model.UserRole
import chat.model.ContactsFilterRole
import chat.model.ContactsList
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import result.ChatUserLoaded

class MessageThreadViewModel @Inject constructor(
    private val repository: DualSourceRepository,
    // The client (the school) whose chat audience the picker lists.
    private val clientId: Int,
    // The user-metadata flag: a tap on a thread's sender opens their profile.
    private val isUserMetaDataEnabledUseCase: app.featureflags.FeatureFlagUseCase,
    // Upserts the picked contacts to chat and creates the thread with them and the signed-in user.
    private val createMessageThreadUseCase: ChatUserSyncUseCase? = null,
) : ViewModel() {

    /** The contacts the picker lists; the add-members screen appends to it. */
    private class PickerContent(initial: List<Any>) : MemberAddedState {
        val contacts = MutableStateFlow(initial)
        override val items: Flow<*>
            get() = contacts
    }

    private val content = PickerContent(emptyList())

    /** The contacts the picker lists (the latest search's first page). */
    val contacts: StateFlow<List<Any>>
        get() = content.contacts

    private val mutableState = MutableStateFlow(initialState())

    val state: StateFlow<SearchContactsState> = mutableState.asStateFlow()

    /** Held while a collector runs, so two events never write the state at once. */
    val mutex = Mutex()

    /** The same mutex under the name some collectors take it by. */
    val lock: Mutex get() = mutex

    /** Whether a tap on a member opens the user's metadata screen (the user-metadata flag). */
    val loadingState: StateFlow<Boolean> = mutableState
        .map { it.isUserMetaDataEnabled }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** [loadingState] under the name the add-members screen reads it by. */
    val canOpenUserMetadata: StateFlow<Boolean> get() = loadingState

    // The screen's events: SearchContactsEvent and the selection events (TabBarContent).
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    init {
        register(SearchContactsEvent.GoBack::class.java, GoBackCollector { _, emit ->
            emit(state.value.copy(goBack = triggered))
        })
        register(SearchContactsEvent.OnConsumeGoBack::class.java, GoBackConsumeCollector { _, emit ->
            emit(state.value.copy(goBack = consumed))
        })
        register(SearchContactsEvent.OnConsumeSendMessage::class.java, SendMessageCollector2 { _, emit ->
            emit(state.value.copy(onSendMessage = consumed()))
        })
        register(InputSearch::class.java) { event ->
            val query = (event as InputSearch).query
            mutex.withLock { emit(state.value.copy(searchQuery = query, sendSearchEvent = true)) }
            loadContacts(query)
        }
        register(OnSelectAll::class.java, SelectAllCollector { event, emit ->
            // Any switch on selects every listed item; all switches off clears the selection.
            val values = event.selectAllValues
            val selected: List<Any> = if (values.contacts || values.staff || values.students) event.items.toList() else emptyList()
            emit(
                state.value.copy(
                    isMultiSelectingUsers = selected.isNotEmpty(),
                    multiSelectedUsers = selected,
                    totalItems = selected.size,
                )
            )
        })
        // A tapped row selects its listed contact, or unselects it when it is selected already.
        val selectContact = SelectContactCollector(this) { event, emit ->
            val picked = event.item?.contact
            val contact = contacts.value.filterIsInstance<ContactItem>().firstOrNull { it.userId == picked?.userId }
            if (contact != null) {
                val current = state.value
                val selected = if (contact in current.multiSelectedUsers) current.multiSelectedUsers - contact else current.multiSelectedUsers + contact
                emit(current.copy(isMultiSelectingUsers = selected.isNotEmpty(), multiSelectedUsers = selected))
            }
        }
        register(SelectContact::class.java) { selectContact.collect(it) }
    }

    init {
        viewModelScope.launch { loadContacts("") }
    }

    /**
     * Lists the first page of contacts matching [query] (all contacts when it is blank), sorted by
     * name; a failed read keeps the current list.
     */
    private suspend fun loadContacts(query: String) {
        // The remote source hands its arguments to the audience endpoint in order: the client, the page token (the
        // first page), the page size (the server's), the role, the search text, the course and the enrollments.
        val result = repository.dataSource.fetchContacts(clientId, 1, null, null, query.trim().ifEmpty { null }, null, null)
        val page = (result as? ChatUserLoaded)?.data as? ContactsList ?: return
        content.contacts.value = page.list
        mutex.withLock { emit(state.value.copy(totalItems = page.totalItems)) }
    }

    private fun register(type: Class<*>, collector: suspend (Any?) -> Unit) {
        viewModelScope.launch {
            events.collect { event -> if (type.isInstance(event)) collector(event) }
        }
    }

    /** Hands an event of the picker to its collector. */
    fun onEvent(event: SearchContactsEvent) {
        events.tryEmit(event)
    }

    /** Hands a selection event of the picker (a tapped contact) to its collector. */
    fun onEvent(event: TabBarContent) {
        events.tryEmit(event)
    }

    /** The collectors' output: the next screen state. */
    fun emit(state: Any?) {
        mutableState.value = state as SearchContactsState
    }

    /**
     * Adds the members picked on the add-members screen to the group being built (each contact
     * once) and triggers addMembersClick with them, for the thread-info screen to send.
     */
    fun addMembers(addedMembers: List<Any>) {
        val current = state.value
        val members = (current.groupMessageContactList + addedMembers).distinct()
        mutableState.value = current.copy(
            groupMessageContactList = members,
            isAddingMembersThreadInfo = true,
            addMembersClick = triggered(addedMembers),
            totalItems = members.size,
        )
    }

    /**
     * Creates the thread with the selected contacts (ChatUserSyncUseCase) and triggers onSendMessage with its cid
     * and the first contact's role, the pair the fragment opens the thread with; the screen consumes it with
     * OnConsumeSendMessage. Nothing opens when a step fails.
     */
    fun sendToSelected() {
        val contacts = state.value.multiSelectedUsers.filterIsInstance<ContactItem>()
        val useCase = createMessageThreadUseCase ?: return
        if (contacts.isEmpty()) return
        viewModelScope.launch {
            val result = useCase.sync("", "", contacts.map { it.toChatUser() })
            val channel = ((result as? ChatUserLoaded)?.data as? CreatedChannel)?.data ?: return@launch
            val cid = "${LiveFeedViewModel.CHANNEL_TYPE}:${channel.channelId}"
            mutex.withLock { emit(state.value.copy(onSendMessage = triggered(Pair(cid, contacts.first().role)))) }
        }
    }

    /** A listed contact as chat knows them: their chat id (userId), name, role, avatar and first client. */
    private fun ContactItem.toChatUser(): ChannelResult {
        val client = clientIds.firstOrNull() ?: clientId
        val language = Locale.getDefault().toLanguageTag()
        return when (role.lowercase(Locale.ROOT)) {
            "guardian" -> Guardian(client, userId, name, language, image, clientIds)
            "staff" -> Staff(userId, name, language, UserRole.Staff, image, client)
            else -> Student(client, userId, name, language, image)
        }
    }

    private fun initialState() = SearchContactsState(
        isMultiSelectingUsers = false,
        isStaff = false,
        searchQuery = "",
        locale = Locale.getDefault(),
        contentState = content,
        onSendMessage = consumed(),
        goBack = consumed,
        groupMessageContactList = emptyList(),
        multiSelectedUsers = emptyList(),
        currentlySelectedFilter = ContactsFilterRole.Students,
        messageThreadState = ThreadContent(messageThreadId = "", isNewThread = false),
        showGroupNameField = false,
        groupMessageName = "",
        messageComposerState = ComposerState(),
        totalItems = 0,
        isContactChipsExpanded = false,
        isAddingMembersThreadInfo = false,
        addMembersClick = consumed(),
        showTabs = true,
        sendSearchEvent = false,
        contactHeaderString = 0,
        isUserMetaDataEnabled = isUserMetaDataEnabledUseCase(),
        infoClick = consumed(),
        isOfficeHoursEnabled = false,
    )
}
