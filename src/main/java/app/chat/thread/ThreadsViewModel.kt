package app.chat.thread

import app.analytics4.DataDogViewMessagesSectionParams
import androidx.lifecycle.viewModelScope
import app.support.AppBridge
import app.auth.GetAuthUserUseCase as Cache
import app.ui4.NavigationViewModel
import rooms.classes.ClassRepositoryImpl
import com.branelor.chat.provider.repository.remote.models.MercurySubscriptionDisconnectCommand
import com.branelor.chat.ui.models.ThreadUI
import com.google.gson.Gson
import app.chat.repository2.ChatRepository
import extensions.orZero
import app.flags.FeatureFlagManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger
import platform.AnalyticsSource
import chat.ChatUiItem
import app.chat.ui.mapper.ChatUiMapper
import rooms.CacheStore
import session.isActiveAndValid
import app.analytics.AnalyticsTracker
import coroutines.GetCurrentWardUseCase
import app.media.DataEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.map
import chat.storage.ChatEntity

/**
 * View model for the thread list. It records a messages-section view on creation and exposes the
 * active class id.
 */
class ThreadsViewModel(
    val repository: ChatRepository,
    private val dataMapper: AppBridge,
    private val mapper: ChatUiMapper,
    private val classesRepository: ClassRepositoryImpl,
    val flagManager: FeatureFlagManager,
    private val getRoomsUser: CacheStore,
    private val analytics: AnalyticsTracker,
    getCurrentWardUseCase: GetCurrentWardUseCase,
    getAuthUser: Cache
) : NavigationViewModel() {

    private val classState = MutableStateFlow(app.classes.model.ChannelDetails())
    val currentClassState = classState

    /**
     * Emits the class id only while the user is active and valid and a ward is selected; otherwise
     * it emits an empty string.
     */
    private val combinedFlow =
        combine(
            getAuthUser().isActiveAndValid(),
            getCurrentWardUseCase(),
            currentClassState
        ) { getAuthUserValue, selectedWard, classState ->
            if (getAuthUserValue && selectedWard != null) classState.classId else ""
        }

    /**
     * Starts eagerly so the value stays current before any collector attaches.
     */
    val stateFlow = combinedFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = ""
    )
    /**
     * Reads 0 until the repository emits its first unread count.
     */
    val unreadCountFlow = repository.unreadCount.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = 0
    )

    /** The class chat's thread-list repository; work launched on its scope outlives the screen. */
    val chatRepository: ChatRepository get() = repository

    /** The classes repository: its selectedClass is the class whose threads the list shows. */
    val classSession: ClassRepositoryImpl get() = classesRepository

    /** The analytics tracker, for the list's own viewed event (MessagesSubtitle.kt). */
    val analyticsTracker: AnalyticsTracker get() = analytics

    private val authUser = getAuthUser

    /** The signed-in user's role (null while none is signed in): tapping the subtitle picks the contacts route by it. */
    fun isUserStaffMember(): Boolean? = authUser.currentUser?.let { it.role == "staff" }

    fun isUserStudentMember(): Boolean? = authUser.currentUser?.let { it.role == "student" }

    fun isUserGuardianMember(): Boolean? = authUser.currentUser?.let { it.role == "guardian" }

    /** The navigation commands (createThread's) for the list's fragment. */
    val events: Flow<DataEvent<*>> get() = eventChannel

    /** The toolbar's subtitle: the name of the selected class. */
    val state: StateFlow<String> = classState.map { it.name }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = ""
    )

    /** Each new class selection, taken once: the list reloads for that class. */
    val itemActions: StateFlow<DataEvent<app.classes.model.ChannelDetails>> get() = classesRepository.currentClass

    init {
        // Reads a one-time snapshot for analytics, which may differ from later class state
        // emissions.
        val classId = classesRepository.classStateFlow.value.value.classId
        val params = DataDogViewMessagesSectionParams(classId)
        analytics.tracker.track(
            "ViewMessagesSection",
            mapOf("ClassId" to params.classId, "ProductSection" to "Rooms"),
            AnalyticsSource
        )
        // Mirrors repository class state into classState, which feeds combinedFlow.
        classesRepository.classStateFlow.onEach {
            classState.value = it.value
        }.launchIn(viewModelScope)
        // Opened before the classes were listed, the list lists them: the repository then picks the
        // class picked last (else the first), and that selection reloads the list. Listed with none
        // picked yet (a teacher's classrooms tab lists them by owner), it picks one the same way.
        if (classesRepository.classListFlow.value.isEmpty()) viewModelScope.launch { classesRepository.loadClasses() }
        else if (classId.isEmpty()) classesRepository.selectDefaultClass()
    }

    /** The selected class's stored threads, as the list pages them (ChatPagingSource stores them from the server). */
    fun createPagingSource(): PagingSource<Int, ChatEntity> = repository.chats(repository.classId)

    /** A page of stored threads as the list's rows. */
    fun mapPage(page: PagingData<ChatEntity>): PagingData<ChatUiItem> = page.map { mapper.toChatUiItem(it) }

    /** Opens the thread the list was opened for (its chatThreadId argument); the thread screen loads it by id. */
    fun openThread(threadId: String, uiSource: String?) =
        navigate(ThreadsFragmentDirections.actionMessagesFragmentToMessagesThreadFragment(ThreadUI(id = threadId), uiSource))

    override fun onCleared() {
        // Failures are only logged, so the scope cancellation below still runs.
        try {
            // Sends a disconnect command for every open subscription and drops it
            repository.subscriptionIds.map { (key, id) ->
                repository.subscriptions[key]?.send(
                    Gson().toJson(MercurySubscriptionDisconnectCommand(id = id)).replace("\\\\n", "")
                )
                repository.subscriptions.remove(key)
            }
        } catch (ex: Exception) {
            Logger.d("Error Occurred : ${ex.message}")
        }
        // Cancelled after the disconnect loop, even when that loop threw.
        repository.scope.cancel()
    }

    /** A tapped row of the thread list opens that thread, as createThread does. */
    fun onItemSelected(item: ChatUiItem) = createThread(item)

    fun createThread(threadData: ChatUiItem) {
        val id = threadData.id
        // The thread state update runs on IO without being awaited, so navigation does not wait
        // for it.
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateThreadState(id)
        }
        // A null unread count becomes 0, and participant names are joined into one comma-separated
        // string.
        val threadUI = ThreadUI(
            threadData.id,
            threadData.participants,
            threadData.participantNames.joinToString(),
            threadData.lastMessage,
            threadData.lastMessageDate,
            threadData.title,
            threadData.isRead,
            threadData.isPinned,
            threadData.unreadCount.orZero,
            threadData.totalParticipants,
            translateMessages = threadData.translateMessages
        )

        // The built ThreadUI is the navigation argument for the thread screen.
        val action =
            ThreadsFragmentDirections.actionMessagesFragmentToMessagesThreadFragment(
                thread = threadUI
            )
        navigate(action)
    }
}
