package app.selection

import android.view.KeyEvent
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

object SelectionUtils {
    /** Pairs each placeable of [placeables] with its position function; null when there is no list. */
    fun collectPlaceables(placeables: List<*>?, positionProvider: (Int) -> (() -> IntOffset)?): List<Pair<Placeable?, (() -> IntOffset)?>>? =
        placeables?.mapIndexed { index, placeable -> (placeable as Placeable?) to positionProvider(index) }

    fun isKeyCode(keyCode: Int, event: KeyEvent): Boolean = event.keyCode == keyCode
}
