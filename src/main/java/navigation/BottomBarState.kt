// A screen's bottom bar (bottombar.BottomBarKt): the label of its button, and whether it can be tapped.
package navigation

data class BottomBarState(val label: String, val enabled: Boolean = true)
