/*
 * Drives an overview screen of rewards. The default, class-change and filter-change actions each
 * trigger a reload, while OnFilter only stores the chosen filter in state. A flow from the class
 * repository keeps currentKnownClass current, and fetchRewards reads that value and the filter to
 * build the roster request. It switches the view to Loading before the request and to Done on each
 * result.
 */
package overview

import androidx.lifecycle.viewModelScope
import app.coroutines.chain.RoomsFeatureFlags
import app.eventbus.EventViewModel
import app.repository.remote.StudentRosterUseCase
import classes.usecases.GetCurrentClassUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import overview.rewards.OverviewState
import pbis.models.CourseBalanceUI

class RewardsViewModel(
    private val fetchRewardsUseCase: StudentRosterUseCase,
    private val flagManager: RoomsFeatureFlags,
    getCurrentClassUseCase: GetCurrentClassUseCase,
    private val classRewardsUseCase: ClassRewardsUseCase,
) : EventViewModel<OverviewState, OverviewAction>() {

    override fun createInitialState(): OverviewState {
        return OverviewState()
    }

    init {
        subscribe<DefaultAction, _> {
            launchFlow {
                fetchRewards()
            }
        }
        subscribe<OverviewAction.OnClassChanged, _> {
            launchFlow {
                fetchRewards()
            }
        }

        subscribe<OverviewAction.OnFilterChanged, _> {
            launchFlow {
                fetchRewards()
            }
        }

        subscribe<OverviewAction.OnFilter, _> {
            setState { state.copy(filterModel = it.filter) }
        }

        // Keeps the state in sync with the currently selected class
        getCurrentClassUseCase.classesRepository.currentClass
            .onEach { currentClass ->
                setState { copy(currentKnownClass = currentClass?.id.orEmpty()) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Each emission of the use case's flow replaces overviewInfo, so a flow that emits several
     * times refreshes the screen several times while viewState stays Done.
     */
    private suspend fun RewardsAction.fetchRewards() {

        setState {
            state.copy(viewState = OverviewState.ViewState.Loading)
        }

        // With showOnlyThisClass false the request carries a null class id whatever
        // currentKnownClass holds; a current class that is null is stored as an empty string and
        // sent as it is.
        val classId = if (state.showOnlyThisClass) state.currentKnownClass else null
        val request = StudentRosterUseCase.Request(
            classId,
            state.filterModel.getFilterParams()
        )
        fetchRewardsUseCase(request).collect { overviewInfo ->
            setState {
                state.copy(
                    overviewInfo = overviewInfo,
                    viewState = OverviewState.ViewState.Done
                )
            }
            // The current class's rewards, against the student's points in that class.
            val classId = state.currentKnownClass
            if (classId.isNotEmpty()) {
                val classBalance = overviewInfo.student.courses.filterIsInstance<CourseBalanceUI>().firstOrNull { it.courseId == classId }?.balance ?: 0
                val rewards = classRewardsUseCase(classId, classBalance)
                setState { state.copy(redeemableRewards = rewards) }
            }
        }
    }

    companion object {
        /**
         * Reads stateFlow.value on every access rather than holding a copy, so each read in
         * fetchRewards sees the latest state.
         */
        private val RewardsViewModel.state: OverviewState
            get() = stateFlow.value
    }
}
