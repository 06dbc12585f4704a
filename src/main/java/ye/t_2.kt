// What takes a bottom sheet's action under its shrunk name (ye.t_2): the screen's view model gets the action picked.
package ye

fun interface t_2 {
    fun onAction(action: Any?)
}
