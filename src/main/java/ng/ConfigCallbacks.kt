package ng

/** Receives the events of a configuration source. */
interface ConfigCallbacks {
    fun onEvent(arg: Any?)
}
