package school2

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.background.session.ContinuationDispatcher
import app.behavior.MultiActionSuspendLambda
import app.eventbus.EventViewModel
import app.schools.GetSchoolsUseCase
import app.schools.current.GetCurrentSchoolUseCase
import app.schools.selection.SetCurrentSchoolUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import usecase.AccountUseCase

class SchoolViewModel(
    getSubscriptions: AccountUseCase,
    val analytics: AnalyticsTracker,
    val setCurrentSchool: SetCurrentSchoolUseCase,
    getSchoolsUseCase: GetSchoolsUseCase,
    getCurrentSchoolUseCase: GetCurrentSchoolUseCase,
) : EventViewModel<SchoolState, Action>() {
    var schoolName = ""

    init {
        // The ClassesMapper handler is subscribed before the load that sends this event is
        // launched.
        subscribe(ClassesMapper::class.java, MultiActionSuspendLambda(this, null, 27))
        viewModelScope.launch(block = LoadSubscriptionsLambda(getSubscriptions, this))
        subscribe(SchoolsListEvent::class.java, MultiActionSuspendLambda(this, null, 28))

        // Both flows run in viewModelScope and stop when the view model is cleared.
        getSchoolsUseCase
            .execute()
            .onEach(SchoolsListCollector(this))
            .launchIn(viewModelScope)
        subscribe(ChatTextFormatter::class.java, MultiActionSuspendLambda(this, null, 29))

        // Observe the currently selected school
        getCurrentSchoolUseCase.execute()
            .onEach(CurrentSchoolCollector(this))
            .launchIn(viewModelScope)
        subscribe(SchoolChosenEvent::class.java, ContinuationDispatcher(this, null, 19))
    }

    /**
     * Starts with id 0, no schools and false until the flows deliver values.
     */
    override fun createInitialState(): SchoolState = SchoolState(0L, emptyList(), false)
}
