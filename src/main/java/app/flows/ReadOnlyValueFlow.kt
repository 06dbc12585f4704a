package app.flows

import kotlinx.coroutines.flow.StateFlow

/** The read side of a [MutableValueFlow] that a view model hands out; [source] is the value it reads. */
class ReadOnlyValueFlow<T>(val source: MutableValueFlow<T>) {
    val value: T
        get() = source.value

    val flow: StateFlow<T>
        get() = source.flow
}
