package flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A value that collectors follow as a StateFlow; [updateState] sets it conditionally. */
class MutableValueFlow<T>(initial: T) {
    private val state = MutableStateFlow(initial)

    var value: T
        get() = state.value
        set(value) {
            state.value = value
        }

    val flow: StateFlow<T> get() = state.asStateFlow()

    /** Sets [newValue] when the value is [expected]; a null [expected] sets it in any case. */
    fun updateState(expected: T?, newValue: T): Boolean =
        if (expected == null) {
            state.value = newValue
            true
        } else {
            state.compareAndSet(expected, newValue)
        }
}
