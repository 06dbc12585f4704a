/*
 * The contacts picker behind the new-message, quick-contacts and add-members screens. It holds one
 * SearchContactsState; each event goes to the collector registered for its class, and collectors
 * run one at a time under mutex, writing the next state through emit. The first commit's handlers do the work: the
 * first load (ContactsLoadContinuation) and the search (SearchKeywordHandler) set the paged contacts the screen lists
 * (ContactsDataSource), select-all picks by role (ContactsFilterSuspend), and a message goes to its thread or to each
 * picked contact (SendMessageLambda). The first page of the platform's contacts for the search query is also kept as a
 * plain list (contacts), which the add-members screen lists and a tapped contact is found in.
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
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import result.ChatUserLoaded
import app.misc.AppHelper
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import io.getstream.chat.android.models.Message
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.R
import com.branelor.global.messages.provider.domain.models.ChatUserRole
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs

class MessageThreadViewModel @Inject constructor(
    private val repository: DualSourceRepository,
    // The client (the school) whose chat audience the picker lists.
    private val clientId: Int,
    // The user-metadata flag: a tap on a thread's sender opens their profile.
    val isUserMetaDataEnabledUseCase: app.featureflags.FeatureFlagUseCase,
    // Upserts the picked contacts to chat and creates the thread with them and the signed-in user.
    private val createMessageThreadUseCase: ChatUserSyncUseCase? = null,
    // The signed-in chat user (readFirst), whose client a broadcast goes out in.
    val getChatUserUseCase: app.chat.ChatRepositoryFacade,
    // A message to a thread on the chat service.
    val sendMessageUseCase: SendChannelMessageUseCase,
    // One message to each picked contact on their own (a broadcast).
    val sendAsDirectMessagesUseCase: SendAsDirectMessagesUseCase,
    // The name of a group thread made here.
    val fetchByPair: UpdateChannelNameUseCase,
    val analyticsTracker: app.analytics3.AnalyticsTracker,
    // The destination's arguments (user_metadata_nav_args: contacts handed over, the thread, multi-select).
    private val savedStateHandle: androidx.lifecycle.SavedStateHandle,
    // The office-hours flag.
    val extraFeatureFlag: app.featureflags.FeatureFlagUseCase,
    // The thread whose members are the picked contacts and the signed-in user, when there is one already.
    private val getChannelWithMembersUseCase: app.chat2.ChatUserPusher? = null,
) : ViewModel() {

    /** The contacts the screen pages through, for the role and keyword its handlers set. */
    val contactsDataSource = ContactsDataSource(repository, clientId) { state.value }

    /** The picked contacts by user id, as the search and select-all handlers keep them. */
    val selectedContacts = MutableStateFlow<Map<String, ContactsSectionItemUI>>(emptyMap())

    /** Raised while the first load runs with the user-metadata flag on. */
    val isLoading = MutableStateFlow(false)

    /** The user-metadata flag, as the load handler reads it. */
    val featureFlag: app.featureflags.FeatureFlagUseCase get() = isUserMetaDataEnabledUseCase

    /** The arguments the screen was opened with (none from the new-message link). */
    val userMetadataNavArgs: UserMetadataNavArgs?
        get() = savedStateHandle["user_metadata_nav_args"]

    /** The paged contacts for what the data source is set to now. */
    fun createPagerFromState(): Flow<PagingData<ContactsSectionItemUI>> =
        Pager(PagingConfig(pageSize = 25)) { contactsDataSource.newPagingSource() }.flow.cachedIn(viewModelScope)

    /** The paged contacts of the state's list, as the screen shows them (none until the first load has set it). */
    @Suppress("UNCHECKED_CAST")
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val pagedContacts: Flow<PagingData<ContactsSectionItemUI>> by lazy {
        mutableState
            .map { it.contentState }
            .distinctUntilChanged()
            .flatMapLatest { content ->
                if (content is PickerContent) flowOf(PagingData.empty()) else content.items as Flow<PagingData<ContactsSectionItemUI>>
            }
    }

    /** The contacts a search picked by user id, cleared when the search bar opens or closes. */
    val searchState = MutableStateFlow<Map<String, ContactsSectionItemUI>>(emptyMap())

    /** The paged contacts of the role set now, from the first page when [fromStart]. */
    fun createPager(fromStart: Boolean): Flow<PagingData<ContactsSectionItemUI>> {
        if (fromStart) {
            contactsDataSource.pageKey = null
            contactsDataSource.cursor = null
        }
        return createPagerFromState()
    }

    /** Whether the last page read listed anyone. */
    fun hasContent(): Boolean = contactsDataSource.lastResult?.list?.isNotEmpty() == true

    /**
     * Whether several contacts may be picked: by staff, with contacts listed, while none is picked yet or several are
     * being picked already (as the search handler offers it).
     */
    fun isMultiRecipientAllowed(pickedCount: Int, hasContent: Boolean): Boolean =
        state.value.isStaff && hasContent && (pickedCount == 0 || state.value.isMultiSelectingUsers)

    /** The list's title: the students of a staff member, else none. */
    fun resolveTitleRes(): Int = if (contactsDataSource.role == ChatUserRole.Student) R.string.string_022e else 0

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

    /**
     * The first commit's paging settings of the contacts (mapper, members use case, filter, search, sort, page size),
     * from which the merged task ChatTask (kind 1) builds a ContactsPagingSource; set where the contacts are paged
     * that way. The picker lists the first page from [contacts] meanwhile.
     */
    lateinit var contactsHolder: contacts.ContactsStateHolder

    /** Whether a tap on a member opens the user's metadata screen (the user-metadata flag). */
    val loadingState: StateFlow<Boolean> = mutableState
        .map { it.isUserMetaDataEnabled }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** [loadingState] under the name the add-members screen reads it by. */
    val canOpenUserMetadata: StateFlow<Boolean> get() = loadingState

    // The screen's events: SearchContactsEvent and the selection events (TabBarContent).
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    // Counts the contact loads started; only the latest one writes the list.
    private var loadGeneration = 0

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
        // The first commit's search: the paged contacts for the text (SearchKeywordHandler); the first page is listed too.
        val searchInput = SearchInputCollector(this, SearchKeywordHandler(this))
        register(InputSearch::class.java) { event ->
            searchInput.collect(event)
            loadContacts((event as InputSearch).query)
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
        // Select all over the listed contacts, by role (ContactsFilterSuspend).
        val selectAll = ContactsFilterSuspend(this)
        register(SelectAllEvent::class.java) { event -> mutex.withLock { selectAll(event as SelectAllEvent) { emit(it) } } }
        // The search bar opens or closes (StudentsStateCoroutine).
        val searchBar = StudentsStateCoroutine(this)
        register(SearchEvent::class.java) { mutex.withLock { searchBar(SearchEvent) { emit(it) } } }
        // A message from the screen goes to its thread, or to each contact of the group as a direct message.
        val sendMessage = SendMessageCollector(this) { event, emit -> SendMessageLambda(this)(event) { emit(it) } }
        register(OnSendMessage::class.java) { sendMessage(it) }
        // A contact taken off the group being built (StudentListCoroutine), one at a time under the lock.
        val removeContact = RemoveContactForGroupCollector(this, StudentListCoroutine(this))
        register(RemoveContactForGroup::class.java) { removeContact(it) }
    }

    init {
        // The first commit's first load (ContactsLoadContinuation): the user's role, the paged contacts, what the
        // arguments hand over; then the first page of everyone.
        viewModelScope.launch {
            mutex.withLock { ContactsLoadContinuation(this@MessageThreadViewModel).run(this@launch) }
        }
        viewModelScope.launch { loadContacts("") }
    }

    /**
     * Lists the first page of contacts matching [query] (all contacts when it is blank), sorted by
     * name; a failed read keeps the current list.
     */
    private suspend fun loadContacts(query: String) {
        // The remote source hands its arguments to the audience endpoint in order: the client, the page token (the
        // first page), the page size (the server's), the role, the search text, the course and the enrollments.
        val generation = ++loadGeneration
        val result = repository.dataSource.fetchContacts(clientId, 1, null, null, query.trim().ifEmpty { null }, null, null)
        val page = (result as? ChatUserLoaded)?.data as? ContactsList ?: return
        if (generation != loadGeneration) return
        content.contacts.value = page.list
        mutex.withLock { if (generation == loadGeneration) emit(state.value.copy(totalItems = page.totalItems)) }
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
     * Opens the thread with the selected contacts (their existing one, else a new one) and triggers onSendMessage with its cid
     * and the first contact's role, the pair the fragment opens the thread with; the screen consumes it with
     * OnConsumeSendMessage. Nothing opens when a step fails.
     */
    fun sendToSelected() {
        val contacts = state.value.multiSelectedUsers.filterIsInstance<ContactItem>()
        val useCase = createMessageThreadUseCase ?: return
        if (contacts.isEmpty()) return
        viewModelScope.launch {
            val cid = findOrCreateThread(useCase, contacts)?.messageThreadId ?: return@launch
            mutex.withLock { emit(state.value.copy(onSendMessage = triggered(Pair(cid, contacts.first().role)))) }
        }
    }

    /**
     * The thread with [contacts] and the signed-in user: the one they have already (looked up by its members, as the
     * first commit's ChatUserMetadataViewModel.findOrCreateThreadCid does), else a new one; null when a step fails.
     */
    private suspend fun findOrCreateThread(useCase: ChatUserSyncUseCase, contacts: List<ContactItem>): ThreadContent? {
        getChannelWithMembersUseCase?.invoke(contacts.map { it.userId })?.getOrNull()?.let {
            return ThreadContent(messageThreadId = it.cid, isNewThread = false)
        }
        val result = useCase.sync("", "", contacts.map { it.toChatUser() })
        val channel = ((result as? ChatUserLoaded)?.data as? CreatedChannel)?.data ?: return null
        return ThreadContent(messageThreadId = "${LiveFeedViewModel.CHANNEL_TYPE}:${channel.channelId}", isNewThread = true)
    }

    /**
     * Sends [text] to the selected contacts: one direct message each when [asDirectMessages] (a broadcast), else in a
     * thread with them (their existing one, else a new one), which then opens. The group and its thread go into the state, and the screen's send
     * handler (SearchResultHandler) hands the message on as OnSendMessage. Nothing is sent when a step fails.
     */
    fun sendMessage(text: String, asDirectMessages: Boolean) {
        val contacts = state.value.multiSelectedUsers.filterIsInstance<ContactItem>()
        if (contacts.isEmpty() || text.isBlank()) return
        viewModelScope.launch {
            val target = if (asDirectMessages) {
                ThreadContent(messageThreadId = "", isNewThread = false)
            } else {
                findOrCreateThread(createMessageThreadUseCase ?: return@launch, contacts) ?: return@launch
            }
            val group = contacts.map { ContactsSectionItemUI(contact = AppHelper.toContactItemUI(it)) }
            mutex.withLock { emit(state.value.copy(groupMessageContactList = group, messageThreadState = target)) }
            SearchResultHandler({ onEvent(it) }, state.value).invoke(asDirectMessages, Message(text = text.trim()))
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

    companion object {
        /** The screen's state now (as the handlers read it). */
        fun getState(viewModel: MessageThreadViewModel): SearchContactsState = viewModel.state.value

        /** What an empty list says: nothing found for the search. */
        @JvmStatic
        suspend fun getEmptyMessageResId(viewModel: MessageThreadViewModel): Int = R.string.no_results_found

        /** The view model's updateContactsState, as its continuation resumes it. */
        @JvmStatic
        suspend fun updateContactsState(
            viewModel: MessageThreadViewModel,
            listState: ContactsListState?,
            previous: List<Any>?,
            current: List<Any>?,
            update: ((SearchContactsState) -> Unit)?,
        ) = viewModel.updateContactsState(listState, previous, current, update)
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
