/*
 * Keeps the dining screen's state: the selected menu, day and filters sit in mutable state flows
 * with read-only views, and paged menus come from a Pager over PagingSourceProvider. School
 * changes go to SchoolCollector. Every section emission invalidates the current paging source, so
 * that Pager builds a fresh one. The disclaimer is loaded only for DINING sections.
 */
package dining

import app.analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.ui4.NavigationViewModel
import holders.UseCaseBundle
import disclaimer.DisclaimerUseCase
import filter.FilterItem
import flows.FilterFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import app.locale3.LanguageOptions
import app.locale3.LocaleManager
import app.support.AppBridge
import pagers.PagingSourceProvider
import app.intents.ApolloBuilder
import section.GetCurrentSectionUseCase
import section.SectionState
import dining.model.DiningMenuUi
import school.model.FilterType
import uimodel.DisclaimerState

class DiningViewModel(
    val analytics: AnalyticsTracker,
    val diningDataSourceFactory: UseCaseBundle,
    val menuMapper: AppBridge,
    getCurrentSchoolUseCase: ApolloBuilder,
    getCurrentSectionUseCase: GetCurrentSectionUseCase,
    val disclaimerUseCase: DisclaimerUseCase,
    getCurrentLocale: LocaleManager,
    getDefaultLocaleUseCase: LanguageOptions,
) : NavigationViewModel() {

    /**
     * This runs before the properties below. Each distinct school from the use case goes to
     * SchoolCollector for as long as viewModelScope lives.
     */
    init {
        getCurrentSchoolUseCase.execute()
            .distinctUntilChanged()
            .onEach(SchoolCollector(this))
            .launchIn(this.viewModelScope)
    }

    val currentSection: SectionState = getCurrentSectionUseCase.getSection()

    /** The section's filters as the filters sheet lists them (the toolbar's filter item). */
    val filters = DiningFilterOptions(this)
    val selectedMenuItem: MutableStateFlow<DiningMenuUi?> = MutableStateFlow(null)
    val selectedMenuItemState: StateFlow<DiningMenuUi?> = selectedMenuItem.asStateFlow()
    val selectedDay: MutableStateFlow<Any?> = MutableStateFlow(null)
    val selectedDayState: StateFlow<Any?> = selectedDay.asStateFlow()
    val selectedFilter: MutableStateFlow<List<Any?>> = MutableStateFlow(emptyList())
    /**
     * Eager sharing starts the filter flow at once; until it emits, readers see an empty array.
     */
    val filteredMenus: StateFlow<Array<FilterItem>> = FilterFlow(21, selectedFilter, this).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        emptyArray()
    )
    val pagingSourceFactory = PagingSourceProvider(this, 11)

    /**
     * This block must stay after pagingSourceFactory: initializers run in declaration order, so
     * placing it earlier would read that property before it is set.
     */
    init {
        // The More menu stores the picked section as the screen opens: when it lands after the first
        // page read the section stored before, the menus load again from the picked one.
        getCurrentSectionUseCase.getSection().onEach { pagingSourceFactory.pagingSource.value?.invalidate() }.launchIn(viewModelScope)
    }
    /**
     * With 20-item pages and prefetchDistance 50, loading goes on until 50 items lie past the last
     * one accessed. After item 0 is shown, three pages (60 items) are fetched. cachedIn keeps
     * loaded pages for new collectors within viewModelScope.
     */
    val menuPagingFlow = Pager(
        config = PagingConfig(
            pageSize = 20,
            enablePlaceholders = false,
            initialLoadSize = 20,
            prefetchDistance = 50
        ),
        initialKey = null,
        pagingSourceFactory = pagingSourceFactory
    ).flow.cachedIn(viewModelScope)
    val menuPagingData get() = menuPagingFlow
    /**
     * This is a cold flow: every collection asks the locale manager again, emits one value, then
     * completes.
     */
    val localeState: Flow<Boolean> = flow {
        LocaleChangeChecker(getCurrentLocale, getDefaultLocaleUseCase).emit(this)
    }
    /**
     * Loaded for each current dining section (the More menu's pick can land after creation). If loading fails, the state stays.
     */
    val disclaimerState: StateFlow<DisclaimerState> = currentSection.filter { it.type == FilterType.DINING }.transformLatest {
        // transformLatest cancels a disclaimer load still running when a newer dining section
        // arrives.
        DisclaimerCollector(this@DiningViewModel).emit(this)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        DisclaimerState("", "")
    )
}
