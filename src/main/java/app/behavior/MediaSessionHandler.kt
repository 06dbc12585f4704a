package app.behavior

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import app.analytics.AnalyticsTracker
import app.classes.GetCurrentClassUseCase
import app.eventbus.EventViewModel
import app.support.Cache
import app.chat.organization.o_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.onEach

class MediaSessionHandler(
    analytics: AnalyticsTracker,
    getAuthUser: Cache,
    getCurrentClassUseCase: GetCurrentClassUseCase
) : EventViewModel<BehaviorPageState, Any>() {
    /**
     * Starts with no sections, OVERVIEW selected and the ALL_CLASSES filter.
     */
    override fun createInitialState(): BehaviorPageState {
        return BehaviorPageState(
            availableSections = emptyList(),
            selectedSection = Section.OVERVIEW,
            selectedFilter = ClassFilter.ALL_CLASSES
        )
    }

    init {
        onEvent<DefaultAction> { }
        // Passes the activated class on together with the use case and the tracker.
        onEvent<ClassSelected> {
            onClassSelected(
                it.activateClass(),
                getCurrentClassUseCase,
                analytics
            )
        }
        onEvent<OnSectionSelected> {  }
        onEvent<OnFilterSelected> {}

        // Observe the authenticated user for as long as the view model lives
        val authUserFlow = o_2.n(getAuthUser.observe().distinctUntilChanged())
        (authUserFlow.onEach({ })).launchIn(this.viewModelScope)


    }


}
