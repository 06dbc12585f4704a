package state

/** A value that has finished loading. */
data class LoadedState(val data: Any?)
