package app.state

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds one screen state, starting at [initialState]. [clearBadges] runs when the view model is
 * cleared, so badge connections opened for the screen do not outlive it.
 */
abstract class BaseViewModel<S> : ViewModel() {

    // Lazy, so initialState runs after the subclass is constructed.
    val state: MutableStateFlow<S> by lazy { MutableStateFlow(initialState()) }

    protected val mutableState: MutableStateFlow<S>
        get() = state

    protected abstract fun initialState(): S

    protected open fun clearBadges() {
    }

    override fun onCleared() {
        clearBadges()
        super.onCleared()
    }
}
