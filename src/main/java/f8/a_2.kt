// A popup's offset (shrunk to f8.a_2, kind 15, a Density receiver): the content moves up by the height measured into
// [sizeState] (px), to sit above its anchor.
package f8

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset

class a_2(private val kind: Int, private val sizeState: MutableState<Any?>, private val density: Any?) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? =
        IntOffset(0, -((sizeState.value as? androidx.compose.ui.unit.IntSize)?.height ?: (sizeState.value as? Int) ?: 0))
}
