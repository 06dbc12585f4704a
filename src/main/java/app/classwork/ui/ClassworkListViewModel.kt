package app.classwork.ui

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.auth.GetAuthUserUseCase
import app.badges.BadgeSubscriptionHandler
import app.chat.organization.wrapHandler
import app.classwork.loader.ClassworkState
import app.ui4.NavigationViewModel
import app.support.Cache
import badge.Badge
import classroom.ClassworkFilter
import classroom.FilterEvent
import coroutines.GetCurrentWardUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import rooms.classes.ClassRepositoryImpl

class ClassworkListViewModel(
    getAuthUser: GetAuthUserUseCase,
    getCurrentWardUseCase: GetCurrentWardUseCase,
    private val classesRepository: ClassRepositoryImpl,
    private val assignmentsDataSourceFactory: ClassworkState,
    private val badgesNotifier: BadgeSubscriptionHandler,
) : NavigationViewModel() {
    var index = 0

    /** The position of the tab picked last, as app.ui5.TabSelectedListener stores it. */
    var pendingCount = 0

    /** Makes the list's paging sources; its current one is invalidated to reload the list. */
    val pagingSourceFactory: ClassworkState get() = assignmentsDataSourceFactory

    /**
     * The selected tab: 0 lists the assignments still to do (created), 1 those submitted. The
     * list's next paging source reads it through the filter.
     */
    var selectedIdx: Int
        get() = assignmentsDataSourceFactory.filter.ordinal
        set(value) {
            assignmentsDataSourceFactory.filter = ClassworkFilter.entries[value.coerceIn(0, ClassworkFilter.entries.size - 1)]
        }

    /** The user's classes: the class picker is offered once there is one. */
    val visibleClassesState = classesRepository.classListFlow

    /** Navigation and other one-shot commands for the screen. */
    val events = eventChannel

    /**
     * Pages hold 20 items and at most 50 are kept, so older pages are dropped. Loading more relies
     * on the default placeholders because prefetchDistance is 0.
     */
    val pagedAssignments =
        Pager(
            config =
                PagingConfig(
                    pageSize = 20,
                    prefetchDistance = 0,
                    initialLoadSize = 20,
                    maxSize = 50,
                ),
            pagingSourceFactory = {
                index = 0
                assignmentsDataSourceFactory.dataSource(
                    index,
                    classesRepository.classStateFlow,
                )
            },
        ).flow.cachedIn(viewModelScope)

    val authUserState =
        getAuthUser
            .userFlow()
            .wrapHandler()
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val badgeFilters =
        arrayOf(
            FilterEvent.FILTER_CREATED,
            FilterEvent.FILTER_SUBMITTED,
        )

    private val liveData = MediatorLiveData<Badge>()

    val badges: MediatorLiveData<Badge> = liveData

    /**
     * Re-emits when any of the three flows emits, but only the ward id is used. It is empty until
     * all three have emitted or when no ward is set.
     */
    val currentCurrentOrOnboardingWardId =
        combine(
            getAuthUser.authUser(),
            getCurrentWardUseCase.currentWard(),
            classesRepository.classStateFlow,
        ) { _, currentWard, _ ->
            currentWard?.id?.toString().orEmpty()
        }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    init {
        // Uses the class id current at construction and does not follow later class changes.
        refreshClassworkBadge()
        // Bridges the badge state flow into LiveData for observers of badges.
        badges.addSource(badgesNotifier.totalBadgesState.asLiveData()) {
            liveData.value = it
        }
    }

    /**
     * A class picked in the class picker (the chip), once it is current: the list loads that class's classwork as a
     * tab change does (app.classwork.ui.ClassworkStartedCollector). A pick made while the list is stopped waits for it.
     */
    val classPicks = Channel<Unit>(Channel.CONFLATED)

    init {
        // The list's paging source reads the class when it is made, so the list is refreshed once the new class is current.
        classesRepository.classStateFlow.drop(1)
            .onEach { classPicks.trySend(Unit) }
            .launchIn(viewModelScope)
    }

    val classDetails =
        classesRepository.classStateFlow
            .filterNotNull()
            .map { it.data }
            .asLiveData()

    fun refreshClassworkBadge() {
        val classId = classesRepository.classStateFlow.value.data.classId
        viewModelScope.launch(context = badgesNotifier.dispatcher) {
            badgesNotifier.subScribeBadges(classId)
        }
    }
}
