/*
 * The rewards screen's state holder: loading until the rewards arrive, then their content; the level
 * the user picked decides which level value is shown. Points are shown only where the school's
 * incentive settings make them visible ([preferences]).
 */
package rewards

import androidx.lifecycle.ViewModel
import incentives.IncentivePreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import rewardsui.RewardsContent

data class RewardsState(
    val isLoading: Boolean = true,
    val content: RewardsContent? = null,
    val selectedLevel: String? = null,
)

class RewardsViewModel(val preferences: IncentivePreferences) : ViewModel() {
    private val state = MutableStateFlow(RewardsState())
    val uiState: StateFlow<RewardsState> = state.asStateFlow()

    fun setState(newState: RewardsState) {
        state.value = newState
    }

    /** The user picked the level named [name]. */
    fun selectLevel(name: String) {
        state.value = state.value.copy(selectedLevel = name)
    }

    companion object {
        @JvmStatic
        fun currentState(viewModel: RewardsViewModel): RewardsState = viewModel.uiState.value
    }
}
