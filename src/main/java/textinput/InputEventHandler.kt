package textinput

/** Takes the events of a search field (ActionLambda case 13 sends ActiveChanged when it is closed). */
fun interface InputEventHandler {
    fun onEvent(event: Any)
}
