/*
 * A chat channel screen's view model as the merged action app.actions2.ActionDispatcher (kind 12) reads it: its state,
 * which carries a one-shot trigger with the source the channel was opened from.
 */
package app.shared.utils

import androidx.lifecycle.ViewModel
import app.trigger.Trigger
import de.palm.composestateevents.consumed
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ChannelViewModel : ViewModel() {
    private val mutableState = MutableStateFlow(ChannelState(consumed()))
    val state: StateFlow<ChannelState> get() = mutableState

    companion object {
        fun getState(viewModel: ChannelViewModel): ChannelState = viewModel.state.value
    }
}

data class ChannelState(val trigger: Trigger)

/** Where a channel was opened from. */
enum class ChannelSource { UNKNOWN }
