/*
 * Keeps the feed screen's FeedState and updates it from events sent through the view model's own
 * event bus. A combined stream of auth user, guardian wards and current ward posts
 * OnUserAndWardsReceived, whose handler loads all classes and groups them per ward. Class,
 * student, filter and refresh events clear listItemsFlow, and some events are only forwarded as
 * effects or tracked in analytics.
 */
package app.attachments.ui

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.messaging.ClassInfo
import classes.usecases.ChatRepository
import classes.usecases.GetCurrentClassUseCase
import app.eventbus.EventViewModel
import app.coroutines.chain.RoomsFeatureFlags
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import app.auth.GetAuthUserUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.locale3.LanguageOptions
import app.locale3.LocaleManager
import result.getOrNull
import rooms.CacheStore
import scheduling.Chain
import app.globalstreams.GlobalStreamsPagingSourceFactory
import app.support.Cache
import tracking.TrackingMode
import app.chat3.Ward
import coroutines.GetCurrentWardUseCase
import coroutines.GetGuardianWardsListUseCase

/**
 * Constructor parameters without val are only read inside init, through the subscriptions and the
 * combine below.
 */
internal class FeedViewModel(
    private val analytics: AnalyticsTracker,
    private val flagManager: RoomsFeatureFlags,
    getAuthUserUseCase: GetAuthUserUseCase,
    getRoomsUserUseCase: CacheStore,
    getCurrentWardUseCase: GetCurrentWardUseCase,
    private val getCurrentClass: GetCurrentClassUseCase,
    private val streamsDataSourceFactory: GlobalStreamsPagingSourceFactory,
    internal val scheduleMarkAsSeen: Chain,
    getCurrentLocale: LocaleManager,
    getDefaultLocaleUseCase: LanguageOptions,
    getGuardianWardsList: GetGuardianWardsListUseCase,
    getAllClassesUseCase: ChatRepository
) : EventViewModel<FeedState, FeedEvent>() {

    /** What the global stream's pages are built from (TaskRunner kind 14). */
    val sourceFactory: GlobalStreamsPagingSourceFactory get() = streamsDataSourceFactory

    /** The Unread filter's unseen_by: with the filter on, the signed-in user, whose unseen items only are paged. */
    private val viewer = getAuthUserUseCase
    val unseenBy: String get() = if (stateFlow.value.unreadPosts) viewer.currentUser?.userId.orEmpty() else ""

    private var scope: kotlinx.coroutines.Job? = null
    internal var loadState = yu.c_2.E

    /**
     * Every handler copies from this live value, so each update starts from the newest state
     * rather than from a snapshot taken earlier.
     */
    private fun currentState() = stateFlow.value

    override fun createInitialState(): FeedState {
        return FeedState(
            listItemsFlow = null,
            isUserGuardian = false,
            currentUserId = "",
            isRoomsSunsetAssignmentsEnabled = false,
            classId = "",
            studentId = "",
            isGlobalStream = false,
            isTranslatedByGoogle = false,
            unreadPosts = false,
            classesMap = emptyMap()
        )
    }

    init {
        // Only the translation flag changes here; it arrives from the locale check launched below.
        subscribe(this, LocaleChangedEvent::class.java) { event, setState ->
            setState(currentState().copy(isTranslatedByGoogle = event.isTranslated))
        }

        // classId takes the class info's roomId and studentId takes its classId, the same mapping
        // used for OnClassStudentChanged at the end.
        subscribe(this, OnCurrentClassChanged::class.java) { event, setState ->
            setState(
                currentState().copy(
                    classId = event.classInfo?.roomId,
                    studentId = event.classInfo?.classId,
                    listItemsFlow = null
                )
            )
        }

        // Forwarded unchanged as a one-off effect; state is not touched.
        subscribe(this, FeedEvent::class.java) { _, _ ->
            sendEffect(FeedEvent)
        }

        // Builds a new FeedItemEvent from the incoming one's three fields and emits it as an
        // effect.
        subscribe(this, FeedItemEvent::class.java) { event, _ ->
            sendEffect(
                FeedItemEvent(
                    event.announcementUI,
                    event.actionType,
                    event.uiModel
                )
            )
        }

        subscribe(this, OnUserAndWardsReceived::class.java) { event, setState ->
            val user = event.user
            val isUserGuardian = user.isGuardian()
            val wards = event.wards
            val currentWard = event.currentWard

            // If loading the classes fails, the handler returns early, so the guardian flag, user
            // id and classes map keep their previous values.
            val classesMap =
                getAllClassesUseCase.loadPages().getOrNull() ?: return@subscribe

            // Guardians get the classes of each ward, everybody else only their own list.
            val classesMapToWards: Map<Ward?, List<ClassInfo>> = if (isUserGuardian) {
                // A ward with no userId, or with no entry in the loaded map, gets an empty list.
                wards.associateWith { ward ->
                    ward?.userId?.let { wardId ->
                        classesMap[wardId]
                            ?.sortedWith(WardSortComparator(0))
                    } ?: emptyList()
                }
            } else {
                // Non-guardians get a single entry under the null key, filled from the map's "me"
                // entry.
                buildMap {
                    put(
                        null,
                        classesMap["me"]?.sortedWith(WardSortComparator(1)) ?: emptyList()
                    )
                }
            }

            val state = currentState()
            // A guardian with no current ward ends up with an empty user id.
            val currentUserId = if (isUserGuardian) {
                currentWard?.userId ?: ""
            } else {
                user.id
            }
            val currentLanguage = getCurrentLocale.getCurrentLocale().languageCode

            setState(
                state.copy(
                    isUserGuardian = isUserGuardian,
                    currentUserId = currentUserId,
                    isTranslatedByGoogle = currentLanguage != getDefaultLocaleUseCase.getDefaultLocale().languageCode,

                    // classes map
                    classesMap = classesMapToWards
                )
            )
        }

        // Flags whether the current language differs from the default one.
        viewModelScope.launch {
            val currentLanguage = getCurrentLocale.getCurrentLocale().languageCode
            val isTranslated = currentLanguage != getDefaultLocaleUseCase.getDefaultLocale().languageCode
            // The result goes out as an event, so it reaches state through the LocaleChangedEvent
            // handler above.
            sendEvent(LocaleChangedEvent(isTranslated))
        }

        subscribe(
            this,
            StreamSectionViewedEvent::class.java
        ) { _, _ ->
            val currentClass = getCurrentClass.repository.currentClassFlow.first().data
            // The current class is the first value currentClassFlow emits when the event is
            // handled.
            val roomId = currentClass.roomId
            val buildingId = currentClass.buildingId
            val properties = buildMap {
                put("room_id", roomId.substringAfterLast(":", roomId))
                // building_id is left out when it is empty, so the event may carry room_id alone.
                if (buildingId.isNotEmpty()) {
                    put("building_id", buildingId.substringAfterLast(":", buildingId))
                }
            }
            analytics.client.track("stream_section_viewed", properties, TrackingMode)
        }

        subscribe(
            this,
            ZeroClassesPostsEvent::class.java
        ) { _, _ ->
            val currentClass = getCurrentClass.repository.currentClassFlow.first().data
            val roomId = currentClass.roomId
            val buildingId = currentClass.buildingId
            val properties = buildMap {
                put("room_id", roomId.substringAfterLast(":", roomId))
                if (buildingId.isNotEmpty()) {
                    put("building_id", buildingId.substringAfterLast(":", buildingId))
                }
            }
            // Unlike the section-view event, this one is tracked without a TrackingMode argument.
            analytics.client.track("zero_classes_posts", properties)
        }

        subscribe(this, FeedFilterEvent::class.java) { event, setState ->
            when (event.filterUiItem.name) {
                FeedFilter.UNREAD.name -> {
                    val state = currentState()
                    // Each UNREAD event flips unreadPosts, for example false to true, and clears
                    // listItemsFlow.
                    setState(state.copy(unreadPosts = !state.unreadPosts, listItemsFlow = null))
                }
            }
        }

        subscribe(this, FeedRefreshEvent::class.java) { _, setState ->
            setState(currentState().copy(listItemsFlow = null))
        }

        // combine emits only after all three flows have emitted, then again on every later
        // emission of any of them, and each emission reruns the class loading in
        // OnUserAndWardsReceived.
        combine(
            wrapHandler(getAuthUserUseCase.userFlow().filterNotNull()),
            getGuardianWardsList.guardianWards(),
            getCurrentWardUseCase.currentWard()
        ) { user, wards, currentWard ->
            sendEvent(OnUserAndWardsReceived(user, wards, currentWard))
        }.launchIn(viewModelScope)

        // The result of load() is not used here.
        subscribe(this, RoomsUserLoadedEvent::class.java) { _, _ ->
            getRoomsUserUseCase.load()
        }

        // The class stream follows the current class (the class page's Streams section).
        getCurrentClass.repository.currentClassFlow
            .onEach { sendEvent(OnCurrentClassChanged(it.data, false)) }
            .launchIn(viewModelScope)

        // A stream item shown unseen: its receipt goes out once, and the item counts as seen.
        subscribe(this, MarkAnnouncementsAsSeen::class.java) { event, _ ->
            if (!event.item.seenByCurrentUser) {
                event.item.seenByCurrentUser = true
                scheduleMarkAsSeen.schedule(listOf(event.item.streamId))
            }
        }
        subscribe(this, MarkAssignmentsAsSeen::class.java) { event, _ ->
            if (!event.item.seenByCurrentUser) {
                event.item.seenByCurrentUser = true
                scheduleMarkAsSeen.schedule(listOf(event.item.streamId))
            }
        }

        subscribe(this, OnClassStudentChanged::class.java) { event, setState ->
            setState(
                currentState().copy(
                    classId = event.classId,
                    studentId = event.studentId,
                    listItemsFlow = null,
                )
            )
        }
    }
}
