package app.behavior

import Du.t_2
import Du.y_2
import app.analytics.AnalyticsTracker
import app.classes.GetCurrentClassUseCase
import app.eventbus.EventViewModel
import app.support.Cache
import app.chat.organization.o_2
import y2.e0_2

class MediaSessionHandler(
    analytics: AnalyticsTracker,
    getAuthUser: Cache,
    getCurrentClassUseCase: GetCurrentClassUseCase
) : EventViewModel<BehaviorPageState>() {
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
        val authUserFlow = o_2.n(t_2.n(getAuthUser.observe()))
        t_2.y(y_2(authUserFlow, { }, 4), e0_2.k(this))


    }


}
