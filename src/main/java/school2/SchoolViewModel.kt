/*
 * Holds the school picker state: the sorted school list, the current school id and whether schools
 * are enabled. Its init starts three jobs on viewModelScope: the subscription check, the schools
 * flow and the current-school flow. Each job is paired with a subscribed event handler that copies
 * one field into the state. A SchoolChosenEvent logs the switch and stores the pick, without
 * touching the state directly.
 */
package school2

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.schools.current.execute
import app.eventbus.EventViewModel
import schoolsusecase.GetSchoolsUseCase
import app.schools.current.GetCurrentSchoolUseCase
import app.schools.selection.SetCurrentSchoolUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import organization.params.ChangeOrganizationParams
import usecase.AccountUseCase

class SchoolViewModel(
    getSubscriptions: AccountUseCase,
    val analytics: AnalyticsTracker,
    val setCurrentSchool: SetCurrentSchoolUseCase,
    getSchoolsUseCase: GetSchoolsUseCase,
    getCurrentSchoolUseCase: GetCurrentSchoolUseCase,
) : EventViewModel<SchoolState, Action>() {
    /**
     * Passed as the third analytics parameter on every switch. Nothing in this class sets it, so
     * it stays empty unless assigned from outside.
     */
    var schoolName = ""

    /**
     * Each subscribe call is registered just before the job that produces its event type is
     * started.
     */
    init {
        subscribe(ClassesMapper::class.java) { event, setState -> onSubscriptionsLoaded(event, setState) }
        viewModelScope.launch(block = LoadSubscriptionsLambda(getSubscriptions, this))
        subscribe(SchoolsListEvent::class.java) { event, setState -> onSchoolsLoaded(event, setState) }

        getSchoolsUseCase
            .execute()
            .onEach(SchoolsListCollector(this))
            .launchIn(viewModelScope)
        subscribe(ChatTextFormatter::class.java) { event, setState -> onCurrentSchoolChanged(event, setState) }

        // Observe the currently selected school
        getCurrentSchoolUseCase.execute()
            .onEach(CurrentSchoolCollector(this))
            .launchIn(viewModelScope)
        subscribe(SchoolChosenEvent::class.java) { event, _ -> onSchoolChosen(event) }
    }

    /**
     * Starts with id 0, no schools and schools disabled, until the subscription summary and the
     * flows arrive.
     */
    override fun createInitialState(): SchoolState = SchoolState(0L, emptyList(), false)

    private fun onSubscriptionsLoaded(event: ClassesMapper, setState: (SchoolState) -> Unit) {
        setState(state.value.copy(schoolsEnabled = event.enabled))
    }

    private fun onSchoolsLoaded(event: SchoolsListEvent, setState: (SchoolState) -> Unit) {
        // sortedBy is stable, so schools with equal positions keep the order in which they
        // arrived.
        setState(state.value.copy(schools = event.schools.sortedBy { it.position }))
    }

    private fun onCurrentSchoolChanged(event: ChatTextFormatter, setState: (SchoolState) -> Unit) {
        setState(state.value.copy(currentSchoolId = event.currentSchoolId))
    }

    /**
     * Records the switch (from the current school to the picked one, with the screen that opened
     * the picker as source) and stores the picked school as the current one; the current-school
     * flow then brings the new id back into the state.
     */
    private suspend fun onSchoolChosen(event: SchoolChosenEvent) {
        // Read before setCurrentSchool runs, so it is the old id, or 0 if no current school has
        // arrived yet.
        val from = state.value.currentSchoolId
        analytics.trackOrganizationSwitched(
            ChangeOrganizationParams(from.toString(), event.school.schoolId.toString(), schoolName)
        )
        setCurrentSchool(event.school)
    }
}
