/*
 * Backs an athletics events screen with a paged event list for the current school, filtered by a
 * selected date and a list of filter ids. The date and filters live on athleticsDataSourceFactory,
 * which the Pager asks for a new paging source whenever the current one is invalidated. A change
 * of school and a new date selection both invalidate that source, so the list reloads with the
 * factory's current settings. Loading state is kept as a pair of booleans, and the locale is
 * exposed as a one-shot flow.
 */
package eb

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.analytics.AnalyticsTracker
import app.events.EventsCalendarViewModel
import app.intents.ApolloBuilder
import app.intents.ContextActions
import app.locale3.LanguageOptions
import app.locale3.LocaleManager
import app.misc.AppHelper
import app.remote.ApiCallHandler
import app.remote.SelectionHolder
import app.remote3.RemoteDataSource
import app.sections.GetCurrentSectionUseCase
import app.support.AppBridge
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import school.model.Filter
import school.model.Section

class AthleticsViewModel(
    private val analytics: AnalyticsTracker,
    defaultDispatchersProvider: AppHelper,
    private val athleticsDataSourceFactory: SelectionHolder,
    private val mapper: AppBridge,
    getCurrentSchoolUseCase: ApolloBuilder,
    getCurrentSectionUseCase: GetCurrentSectionUseCase,
    getDatesWithEventsUseCase: ApiCallHandler,
    getCurrentLocale: LocaleManager,
    getDefaultLocaleUseCase: LanguageOptions,
    private val addAthleticsEventToCalendarUseCase: RemoteDataSource,
    private val calendarResourceProvider: ContextActions,
    private val shareTextManager: ContextActions,
    private val openInMapsManager: ContextActions,
) : EventsCalendarViewModel(getDatesWithEventsUseCase, defaultDispatchersProvider) {

    init {
        // Each distinct school value invalidates the live paging source so the list refetches for
        // that school; distinctUntilChanged stops a repeated identical school from reloading.
        getCurrentSchoolUseCase.currentSchool()
            .distinctUntilChanged()
            .onEach { athleticsDataSourceFactory.pagingSource?.invalidate() }
            .launchIn(viewModelScope)
    }

    private val eventsState = MutableLiveData<List<AthleticsEvent>>()
    val events get() = eventsState

    private val selectedDateState = MutableLiveData<String>()
    val selectedDate get() = selectedDateState

    private val loadingState = MutableLiveData<Boolean>()

    override fun resetLoadingState() {
        // Moves the loading pair from its initial (false, false) to (false, true).
        isLoadingState.value = false to true
    }

    override fun observeSelectedDate(): LiveData<String> {
        return selectedDate
    }

    private val isLoadingState = MutableLiveData(false to false)
    val isLoading get() = isLoadingState

    /**
     * Cold flow: every collector triggers a fresh lookup and gets exactly one (current locale,
     * default locale) pair.
     */
    val localeFlow = flow {
        emit(getCurrentLocale.getCurrentLocale() to getDefaultLocaleUseCase())
    }

    override fun onDateSelected(selectedDate: String) {
        // Inside apply the name filterIds resolves to this ViewModel's list, so the factory's list
        // is replaced by a copy of the ViewModel's current filters.
        athleticsDataSourceFactory.filterIds.apply {
            clear()
            addAll(filterIds)
        }

        // The date is written only when it differs, but invalidation below still runs, so
        // reselecting the same date still reloads with updated filters.
        if (selectedDate != athleticsDataSourceFactory.selectedDate) {
            athleticsDataSourceFactory.selectedDate = selectedDate
        }

        // Invalidation makes the Pager call create() again with the new date and filters; if no
        // source exists yet, nothing happens.
        athleticsDataSourceFactory.pagingSource?.invalidate()
    }


    var filterIds = ArrayList<String>()

    /**
     * initialLoadSize matches pageSize so the first load is 20 items rather than the Paging
     * default of three pages.
     */
    val pagingData =  Pager(
        config = PagingConfig(
            pageSize = 20,
            initialLoadSize = 20,
            enablePlaceholders = false,
        ),
    ) {
        // Invoked for every new paging generation, i.e. once at start and after each invalidate.
        athleticsDataSourceFactory.create()
    }.flow.cachedIn(viewModelScope)

    val currentSection = getCurrentSectionUseCase.currentSection().asLiveData()

    init {
        // The menu stores its pick of the athletics section as the screen opens: a new current
        // section reloads the list with it.
        getCurrentSectionUseCase.currentSection()
            .onEach { athleticsDataSourceFactory.pagingSource?.invalidate() }
            .launchIn(viewModelScope)
    }

    /** The athletics section's filters (its teams), as the section lists them. */
    val filters = MutableLiveData<List<Filter>>()

    /** The filters the user picked in the filter sheet; the list shows their games. */
    val selectedFilters = MutableLiveData<List<Filter>>()

    /** The ids of the picked filters; a newly selected date keeps them. */
    var selectedFilterIds: List<Long> = emptyList()
        set(value) {
            field = value
            filterIds = ArrayList(value.map { it.toString() })
        }

    val appBridge: AppBridge get() = mapper

    /** The paging source factory, with the ids and date the next source loads with. */
    val selectionHolder: SelectionHolder get() = athleticsDataSourceFactory

    /** The section the screen shows: its name is the title, its filters the filter button's. */
    val observeForFilters: LiveData<Section> get() = currentSection

    /** The picked filters, as they change. */
    val observerForAthletes: LiveData<List<Filter>> get() = selectedFilters

    /** Whether the calendar shows over the list (the toolbar's calendar item), with the selected date. */
    private val calendarShown = MutableLiveData<Pair<Boolean, String?>>(false to null)
    val observeForFiltersChange: LiveData<Pair<Boolean, String?>> get() = calendarShown

    fun toggleCalendar() {
        val shown = calendarShown.value?.first ?: false
        calendarShown.value = !shown to athleticsDataSourceFactory.selectedDate
    }

    /** Messages for the user, shown in a snackbar. */
    val observeForSystemState = MutableLiveData<String>()

    /** Why the games could not be loaded; null once they load. */
    val loadingErrorState = MutableLiveData<Throwable?>()
}
