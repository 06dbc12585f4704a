/*
 * Drives a paged events list that is filtered by date. It folds the school, media-only and badge
 * streams into one EventsState. It sends date changes into the shared EventsDataSourceFactory and
 * invalidates that factory's current source, so the Pager builds a fresh EventsPagingSource.
 * Property initializers and the init block run in source order, so _uiState is created before init
 * updates it, and the properties below init are created after it.
 */
package app.events2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.analytics.AnalyticsTracker
import app.badges.BadgeSubscriptionHandler
import app.events.EventsCalendarViewModel
import app.schools.GetSchoolsUseCase
import app.dispatch.DispatcherProvider
import app.flow.ItemActionEvent
import app.flow.wrapHandler
import app.intents.ContextActions
import app.intents.FetchStudentNotesUseCase
import app.media.DataEvent
import app.locale3.LanguageOptions
import app.locale3.LocaleManager
import app.remote.ApiCallHandler
import app.remote.EventsDataSourceFactory
import app.support.AppBridge
import usecase.AccountUseCase
import app.wrapper.TypedWrapper
import school.model.Filter
import usecase.GetCurrentSectionUseCase
import app.sections.GetChannelUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CalendarEventsViewModel(
    val analytics: AnalyticsTracker,
    dispatchersProvider: DispatcherProvider,
    val eventsDataSourceFactory: EventsDataSourceFactory,
    val mapper: AppBridge,
    getDatesWithEventsUseCase: ApiCallHandler,
    getCurrentSchoolUseCase: FetchStudentNotesUseCase,
    getCurrentLocale: LocaleManager,
    getDefaultLocaleUseCase: LanguageOptions,
    val getCurrentSectionUseCase: GetCurrentSectionUseCase,
    val addEventToCalendarUseCase: TypedWrapper,
    val calendarResourceProvider: ContextActions,
    val shareTextManager: ContextActions,
    val eventsResourceProvider: ContextActions,
    val openInMapsManager: ContextActions,
    val setCurrentSection: GetChannelUseCase,
    val getSubscriptionsUseCase: AccountUseCase,
    getSchoolsUseCase: GetSchoolsUseCase, badgesNotifier: BadgeSubscriptionHandler
) : EventsCalendarViewModel(getDatesWithEventsUseCase, dispatchersProvider) {

    // StateFlow for selected date
    @JvmField val selectedDateFlow = MutableStateFlow<Any?>(null)

    /** The events source factory, under the name EventsStateCollector reads it by. */
    @JvmField val eventsDataSource: EventsDataSourceFactory = eventsDataSourceFactory

    /**
     * filterNotNull drops null emissions, so collectors only ever receive values.
     */
    val schoolsState: Flow<Any?> = getSchoolsUseCase()
        .wrapHandler().filterNotNull()

    /**
     * Each stream in init overwrites only its own fields through copy, so school updates and badge
     * updates never undo each other's fields.
     */
    private val _uiState = MutableStateFlow(
        EventsState(
            listTitle = "",
            isMediaOnly = false,
            hasBadges = false
        )
    )
    val uiState: StateFlow<EventsState> = _uiState


    init {

        getCurrentSchoolUseCase().distinctUntilChanged().onEach { schoolsOk ->
            _uiState.update {
                // A missing school gives an empty title, and a null account or null media_only
                // counts as not media-only.
                it.copy(
                    listTitle = schoolsOk.school?.prettyName.orEmpty(),
                    isMediaOnly = schoolsOk.account?.media_only == true
                )
            }
        }.launchIn(viewModelScope)
        // The menu (or the tab's EventsRefresher) stores the events section as the screen opens: when
        // it lands after the first page read the section stored before, the list loads again from it.
        getCurrentSectionUseCase().onEach { eventsDataSourceFactory.currentDataSource?.invalidate() }.launchIn(viewModelScope)

        // collectLatest cancels handling of an older badge list when a newer one arrives. An empty
        // list sets hasBadges to false, and one badge of type "section" is enough to set it to
        // true.
        viewModelScope.launch {
            badgesNotifier.badges().collectLatest { badges ->
                _uiState.update {
                    it.copy(
                        hasBadges = badges.any { badge -> badge.badgeType == "section" })
                }
            }
        }

    }


    /**
     * This calls the use case again, so this flow is separate from the one collected in init.
     */
    val getCurrentSectionFlow = getCurrentSectionUseCase()


    /** The event the screen opens on; EventsFilterCollector hands it on once the events section is known. */
    val navigationArgs = EventsNavigationArgs()

    /** That event's id, once, for the list to move to it (ListVisibilityCollector). */
    val sectionEvent = MutableLiveData<DataEvent<Any?>?>()

    private val _selectedEvent = MutableLiveData<Filter?>()
    val selectedEvent: LiveData<Filter?> = _selectedEvent

    private val _eventsLiveData = MutableLiveData<List<Filter>?>()
    val eventsLiveData: MutableLiveData<List<Filter>?>
        get() = _eventsLiveData

    /**
     * Starts as false to false, and resetLoadingState replaces it with false to true.
     */
    private val _loadingState = MutableLiveData(false to false)
    val loadingState: LiveData<Pair<Boolean, Boolean>> = _loadingState

    private val _uiAction = MutableLiveData<Any?>()
    val uiAction: LiveData<Any?> = _uiAction

    override fun resetLoadingState() {
        _loadingState.value = false to true
    }

    override fun observeSelectedDate(): LiveData<Boolean> = selectedEvent.map {
        it != null
    }

    override fun onDateSelected(selectedDate: String) {

        // Only a changed date stores and invalidates, so picking the same date twice reloads once.
        // If there is no current source yet, the date is still stored for the next one.
        if (selectedDate != eventsDataSourceFactory.selectedDate) {
            eventsDataSourceFactory.selectedDate = selectedDate
            eventsDataSourceFactory.currentDataSource?.invalidate()
        }
    }

    /**
     * Searches the last posted list and keeps the first event whose filterId matches. A null list
     * or no match clears the selection to null.
     */
    fun selectEventById(eventId: Long?) {
        _selectedEvent.value =
            _eventsLiveData.value?.find {
                it.filterId == eventId
            }
    }

    // State for share text event
    private val _shareTextFlow = MutableStateFlow<ItemActionEvent?>(null)
    /**
     * A read-only view of the same holder that shareTextFlow exposes for writing.
     */
    val shareTextStateFlow = _shareTextFlow.asStateFlow()
    /** The same holder, under the name the event buttons post failed shares and map requests to. */
    val shareTextFlow: MutableStateFlow<ItemActionEvent?> get() = _shareTextFlow


    /**
     * LocaleChangeWatcher returns a cold flow, so each collection checks again whether the current
     * locale code differs from the default code, then emits once.
     */
    val localeFlow =
        LocaleChangeWatcher(
            getCurrentLocale, getDefaultLocaleUseCase
        )()

    // Paging flow for pagination
    val eventsPagingFlow = Pager(
        PagingConfig(
            pageSize = 20,
            prefetchDistance = 0,
            initialLoadSize = 20,
            maxSize = 50
        )
    ) { EventsPagingSource(eventsDataSourceFactory) }
        .flow
        .cachedIn(viewModelScope)


    companion object {
        const val INITIAL_INDEX = 0
    }
}
