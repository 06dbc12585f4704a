/*
 * Holds the state for the schools menu. At construction it loads the subscription setting and
 * starts observing the school list and the current school id, all in viewModelScope. Adapters read
 * these StateFlows when they bind rows. favoriteOrganizations collects the checkbox changes made
 * in the rows until syncFavoriteOrganizations sends them and clears it.
 */
package school2

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.chat.organization.getOrNull
import app.chat.organization.wrapHandler
import app.media.PermissionPreferences
import app.ui4.NavigationViewModel
import app.util2.orFalse
import currentschool.GetCurrentSchoolUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import school.model.School
import schoolsettings.SetCurrentSchoolUseCase
import schoolsettings.SetSchoolFavouriteUseCase
import schoolsusecase.GetSchoolsUseCase
import usecase.AccountUseCase

class SchoolsMenuViewModel(
    getSubscriptions: AccountUseCase,
    analytics: AnalyticsTracker,
    val sharedPreferencesManager: PermissionPreferences,
    getSchoolsUseCase: GetSchoolsUseCase,
    getCurrentSchoolUseCase: GetCurrentSchoolUseCase,
    val setSchoolFavourite: SetSchoolFavouriteUseCase,
    val setCurrentSchool: SetCurrentSchoolUseCase,
) : NavigationViewModel() {

    /**
     * Set from the subscription's areSchoolsNotified setting; it is false when loading fails or
     * any part of the result is null.
     */
    private val _isFavoriteBusy: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isFavoriteBusyState: StateFlow<Boolean> = _isFavoriteBusy.asStateFlow()

    /**
     * Despite its name, this holds the full school list from getSchoolsUseCase.
     */
    private val _searchQuery: MutableStateFlow<List<School>> = MutableStateFlow(emptyList())
    val searchQueryState: StateFlow<List<School>> = _searchQuery.asStateFlow()

    //region Toggle loading Flows
    private val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    //endregion

    private val _currentSchoolId: MutableStateFlow<Long> = MutableStateFlow(0L)
    /**
     * Starts at 0 until the first non-null id arrives, so before then no row matches the current
     * school unless a school's id is 0.
     */
    val currentSchoolIdState: StateFlow<Long> = _currentSchoolId.asStateFlow()

    /**
     * Pending favourite changes, written by FavoriteOrganizationViewHolder and drained by
     * syncFavoriteOrganizations. It holds at most one entry per school, compared with equals.
     */
    val favoriteOrganizations: ArrayList<School> = ArrayList()

    private val _pendingFavorite: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val pendingFavoriteState: StateFlow<Boolean> = _pendingFavorite

    /**
     * The sheet's subscribe mode: set by the subscribe button (as pendingFavorite) and cleared when
     * the sheet resets (as mutableSubscribeMode). Both names are the same flow.
     */
    val pendingFavorite: MutableStateFlow<Boolean> get() = _pendingFavorite
    val mutableSubscribeMode: MutableStateFlow<Boolean> get() = _pendingFavorite
    val subscribeMode: StateFlow<Boolean> get() = pendingFavoriteState

    /** The loaded schools, as the sheet and its adapters read them. */
    val schools: StateFlow<List<School>> get() = searchQueryState

    /**
     * The sheet's two other Boolean names: uiState picks its title (SchoolsUiStateCollector) and
     * is the subscribe mode, so leaving the mode (resetViews, after Cancel or Done) sets the list's
     * title again; showSubscribeButton shows the subscribe button (SchoolsErrorCollector) when the
     * user may subscribe to schools (the mobile school app is enabled).
     */
    val uiState: StateFlow<Boolean> get() = subscribeMode
    val showSubscribeButton: StateFlow<Boolean> get() = isFavoriteBusyState

    /** Where the sheet keeps its one-time prompt flags; seeker and settings name the same store. */
    val sharedPreferences: SchoolsMenuPreferences = SchoolsMenuPreferences(sharedPreferencesManager.sharedPreferences)
    val seeker: SchoolsMenuPreferences get() = sharedPreferences
    val settings: SchoolsMenuPreferences get() = sharedPreferences

    /** The screen that opened the sheet; set once by the sheet in onCreate. */
    var source: String = ""
        private set

    fun initSource(source: String) {
        this.source = source
    }

    init {
        viewModelScope.launch {
            _isFavoriteBusy.value =
                getSubscriptions.load().getOrNull()?.settings?.areSchoolsNotified.orFalse()
        }
        _isLoading.value = true
        // Null results are skipped, which keeps the previous list. The loading flag is cleared
        // only when a non-null list arrives.
        getSchoolsUseCase.execute().wrapHandler()
            .onEach { result ->
                result?.let {
                    _searchQuery.value = it
                    _isLoading.value = false
                }
            }
            .launchIn(viewModelScope)

        getCurrentSchoolUseCase.observeCurrentSchoolId()
            .onEach { result ->
                result?.let {
                    _currentSchoolId.value = it
                }
            }
            .launchIn(viewModelScope)
    }
}
