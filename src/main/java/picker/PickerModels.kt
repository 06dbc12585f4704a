/*
 * A single-choice picker: the items it offers and the one picked; a tapped row sends
 * PickerItemSelected (ActionDispatcher kind 24) and the view model keeps it as the selection.
 */
package picker

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

data class PickerUiState(
    val items: List<Any?> = emptyList(),
    val selectedItem: Any? = null,
)

data class PickerItemSelected(val item: Any?)

class PickerViewModel(items: List<Any?> = emptyList()) : ViewModel() {
    private val state = MutableStateFlow(PickerUiState(items))
    val uiState: StateFlow<PickerUiState> = state.asStateFlow()

    fun onEvent(event: PickerItemSelected) {
        state.value = state.value.copy(selectedItem = event.item)
    }
}
