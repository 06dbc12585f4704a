// What takes a search screen's events under its shrunk name (app.chat.ui7.E_2): the screen's view model.
package app.chat.ui7

fun interface E_2 {
    fun onEvent(event: Any?)
}
