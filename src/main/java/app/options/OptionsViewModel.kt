/*
 * Holds a single-choice list: its options and the one picked. sendEvent takes the user's pick,
 * which becomes the selected option and is handed on to collectors of [events].
 */
package app.options

import androidx.lifecycle.ViewModel
import app.options.state.OptionState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class OptionsViewModel : ViewModel() {

    private val mutableState = MutableStateFlow(OptionState())
    val state: StateFlow<OptionState> = mutableState

    private val mutableEvents = MutableSharedFlow<OptionItemEvent>(extraBufferCapacity = 16)
    val events: SharedFlow<OptionItemEvent> = mutableEvents

    fun setOptions(options: List<OptionItem>) {
        mutableState.update { it.copy(options = options) }
    }

    fun sendEvent(event: OptionItemEvent) {
        mutableState.update { it.copy(selected = event.item) }
        mutableEvents.tryEmit(event)
    }
}
