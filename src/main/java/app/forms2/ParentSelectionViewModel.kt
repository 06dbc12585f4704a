package app.forms2

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.eventbus.EventViewModel
import app.forms3.FormsStateBuilder
import app.answers.FormStatus
import coroutines.GetCurrentWardUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import com.branelor.forms.ui.models.FormItemUI
import kotlinx.coroutines.flow.map

class ParentSelectionViewModel(
    analytics: AnalyticsTracker,
    getCurrentWardUseCase: GetCurrentWardUseCase,
    formsDataSourceFactory: FormsStateBuilder
) : EventViewModel<FormsPageState, FormEvent>() {

    override fun createInitialState(): FormsPageState {
        // Starts with an empty ward id and no forms; the ward id is filled in once the
        // current-ward flow emits.
        return FormsPageState("", null, FormStatus.PENDING)
    }

    init {
        subscribe(OptionClickListener::class.java) {
            analytics.trackEvent(it)
        }
        // The page asks for its forms while its state holds none: the data source's loaders, paged.
        subscribe(AnswerTextWatcher::class.java) {
            val forms = Pager(PagingConfig(pageSize = 20)) { formsDataSourceFactory.build() }.flow
                .map { page -> page.map { it as FormItemUI } }
                .cachedIn(viewModelScope)
            setState { copy(forms = forms) }
        }
        subscribe(OnRetryButtonClick::class.java) {
            formsDataSourceFactory.refreshForms()
        }
        subscribe(OnSearch::class.java) {
            formsDataSourceFactory.setQueryForm(it.query)
        }
        subscribe(OnFilterChanged::class.java) {
            // Keeps the page state's filter and the data source's status filter in step.
            setState { copy(filter = it.filter) }
            formsDataSourceFactory.setStatusFilterForForm(it.filter)
        }
        subscribe(OnCurrentWardChanged::class.java) {
            setState {
                // Dropping the forms on a ward change keeps the old ward's list from showing under
                // the new ward.
                this.copy(wardId = it.wardId, forms = null)
            }
        }
        // This collection is tied to viewModelScope, so it stops when the view model is cleared.
        getCurrentWardUseCase.currentWard().mapNotNull { it?.userId }.distinctUntilChanged()
            .onEach { wardId ->
                setState {
                    this.copy(wardId = wardId)
                }
            }
            .launchIn(viewModelScope)
    }
}
