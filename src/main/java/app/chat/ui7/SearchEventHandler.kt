// What takes a search screen's events: the screen's view model.
package app.chat.ui7

fun interface SearchEventHandler {
    fun onEvent(event: Any?)
}
