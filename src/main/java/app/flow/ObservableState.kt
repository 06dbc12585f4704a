package app.flow

/** A state holder read through its current value (kotlinx StateFlow). */
typealias ObservableState<T> = kotlinx.coroutines.flow.StateFlow<T>
