package media

/** Receives the result of an action it was registered for. */
interface DefaultAction {
    fun onResult(value: Any?)
}
