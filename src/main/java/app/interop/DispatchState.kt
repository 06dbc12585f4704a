package app.interop

/** Whether the events of the current gesture go to the interop view: decided by its answer to the down event. */
enum class DispatchState {
    Unknown,
    Dispatching,
    NotDispatching
}
