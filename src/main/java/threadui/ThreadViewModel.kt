/*
 * A message thread screen's state holder: the thread as it loads (null until the platform answers,
 * then results.Loaded with the thread's summary). The loader hands each new state to setState.
 */
package threadui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

data class ThreadScreenState(
    val thread: Any? = null,
)

class ThreadViewModel : ViewModel() {
    private val state = MutableStateFlow(ThreadScreenState())
    val uiState: StateFlow<ThreadScreenState> = state.asStateFlow()

    fun setState(newState: ThreadScreenState) {
        state.value = newState
    }

    companion object {
        @JvmStatic
        fun currentState(viewModel: ThreadViewModel): ThreadScreenState = viewModel.uiState.value
    }
}
