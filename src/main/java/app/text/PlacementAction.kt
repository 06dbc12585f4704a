package app.text

import androidx.compose.ui.layout.Placeable

/** Places a list of placeables; kind 0 places each at the zero offset, any other kind relative to the layout direction. */
class PlacementAction(private val kind: Int, private val placeables: List<*>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            for (placeable in placeables) {
                if (kind == 0) (placeable as Placeable).place(0, 0) else (placeable as Placeable).placeRelative(0, 0)
            }
        }
    }
}
