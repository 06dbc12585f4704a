package selection

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** One row of a selection sheet: its [label], a second line and a badge [count]. */
data class SelectionOption(val label: String, val subtitle: String = "", val count: Int = 0)

/** The sheet's rows, the chosen one, and whether a filter narrowed the rows. */
data class SelectionUiState(
    val selection: SelectionOption,
    val options: List<SelectionOption>,
    val isFiltered: Boolean = false,
)

/** Holds the choice of a selection sheet; [select] makes an option the chosen one. */
class SelectionViewModel(initial: SelectionUiState) : ViewModel() {
    private val state = MutableStateFlow(initial)
    val uiState: StateFlow<SelectionUiState> = state.asStateFlow()

    fun select(option: SelectionOption) {
        state.value = state.value.copy(selection = option)
    }
}
