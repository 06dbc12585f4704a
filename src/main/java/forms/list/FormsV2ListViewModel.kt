package forms.list

import app.analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.ui4.NavigationViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import formsdata.FormsDataSourceFactory
import javax.inject.Inject
import androidx.paging.PagingData
import com.branelor.media.formsv2.details.models.FormV2UI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import locale.GetCurrentLocaleUseCase
import locale.GetDefaultLocaleUseCase
import currentschool.GetCurrentSchoolUseCase

@HiltViewModel
class FormsV2ListViewModel @Inject constructor(
    val formsDataSourceFactory: FormsDataSourceFactory,
    val getCurrentSchoolUseCase: GetCurrentSchoolUseCase,
    getCurrentLocale: GetCurrentLocaleUseCase,
    getDefaultLocaleUseCase: GetDefaultLocaleUseCase,
    val analytics: AnalyticsTracker
) : NavigationViewModel() {

    /**
     * This flow is cold: each collector reruns the check and receives exactly one value.
     */
    val localeFlow: Flow<Boolean> = flow(localeChangeCheck(getCurrentLocale, getDefaultLocaleUseCase))

    /**
     * Pages hold 30 items, the first load fetches 50, and the next page is requested 30 items
     * before the edge. With placeholders off, the item count grows as pages arrive. cachedIn
     * shares the loaded pages and keeps them until viewModelScope is cleared.
     */
    val pagingFlow = Pager(
        config = PagingConfig(
            pageSize = 30,
            prefetchDistance = 30,
            enablePlaceholders = false,
            initialLoadSize = 50
        ),
        pagingSourceFactory = { formsDataSourceFactory.createFormsDataSource() }
    ).flow.cachedIn(viewModelScope)

    /** The forms list pages, as the list screen collects them. */
    val formsV2: Flow<PagingData<FormV2UI>>
        get() = pagingFlow

    private val resetEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Fires when the list must drop its search and show every form again. */
    val events: SharedFlow<Unit> = resetEvents

    /** A new search text reloads the list; the same text again does nothing. */
    suspend fun search(query: String) {
        if (formsDataSourceFactory.query != query) {
            formsDataSourceFactory.query = query
            formsDataSourceFactory.pagingSource?.invalidate()
        }
    }

    /**
     * Run when the list is shown: with the app in another language than the default, the forms
     * come back translated, so the list is reset to show them all from the top.
     */
    suspend fun loadForms() {
        if (localeFlow.first()) {
            resetEvents.emit(Unit)
        }
    }
}
