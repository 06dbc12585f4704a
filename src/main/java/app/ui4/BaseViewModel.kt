/*
 * Base of view models that keep one UI state. uiState starts from initialState() and setState
 * replaces it through a reducer.
 */
package app.ui4

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

abstract class BaseViewModel<S> : ViewModel() {

    // Lazy, so initialState runs after the subclass is constructed.
    private val mutableUiState: MutableStateFlow<S> by lazy { MutableStateFlow(initialState()) }

    val uiState: StateFlow<S>
        get() = mutableUiState

    protected abstract fun initialState(): S

    protected fun setState(reducer: S.() -> S) {
        mutableUiState.update(reducer)
    }
}
