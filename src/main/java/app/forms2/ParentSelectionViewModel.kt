/*
 * Holds the forms page state and routes form events. Analytics, retry, search and filter events go
 * to the tracker or the forms builder, and ward and filter changes update state. The current
 * ward's user id also feeds wardId for as long as viewModelScope lives.
 */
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

class ParentSelectionViewModel(
    analytics: AnalyticsTracker,
    getCurrentWardUseCase: GetCurrentWardUseCase,
    formsDataSourceFactory: FormsStateBuilder
) : EventViewModel<FormsPageState, FormEvent>() {

    override fun createInitialState(): FormsPageState {
        // Starts with an empty ward id, no forms flow and the PENDING filter until events or the
        // ward flow fill them in.
        return FormsPageState("", null, FormStatus.PENDING)
    }

    init {
        subscribe(OptionClickListener::class.java) {
            analytics.trackEvent(it)
        }
        subscribe(OnRetryButtonClick::class.java) {
            formsDataSourceFactory.refreshForms()
        }
        subscribe(OnSearch::class.java) {
            formsDataSourceFactory.setQueryForm(it.query)
        }
        subscribe(OnFilterChanged::class.java) {
            // The filter is kept in page state as well as passed to the builder, so the state
            // reflects the chosen status.
            setState { copy(filter = it.filter) }
            formsDataSourceFactory.setStatusFilterForForm(it.filter)
        }
        subscribe(OnCurrentWardChanged::class.java) {
            setState {
                // A ward change also resets forms to null along with setting the new id.
                this.copy(wardId = it.wardId, forms = null)
            }
        }
        // Null wards and null ids are dropped and repeats skipped, so wardId is set only when the
        // id actually changes.
        getCurrentWardUseCase.currentWard().mapNotNull { it?.userId }.distinctUntilChanged()
            .onEach { wardId ->
                setState {
                    this.copy(wardId = wardId)
                }
            }
            .launchIn(viewModelScope)
    }
}
