package app.eventbus

/**
 * A screen state whose fields are vars: [copyState] gives the copy that EventViewModel's mutating
 * updateState { field = value } sets, so the state flow gets a new value.
 */
interface CopyableState<State> {
    fun copyState(): State
}
