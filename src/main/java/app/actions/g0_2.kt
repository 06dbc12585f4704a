// Where a tooltip's anchor was placed (g0_2 kind 25): the anchor's measured size goes into the captured state
// (an IntSize, the form RewardsComposables starts it in), which the tooltip's position reads.
package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class g0_2(private val kind: Int, private val sizeState: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(coordinates: Any?) {
        val placed = coordinates as? LayoutCoordinates ?: return
        (sizeState as MutableState<Any?>).value = placed.size
    }
}
