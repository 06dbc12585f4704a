/*
 * Scroll capture's candidates under their shrunk names (W0): k_2 a scrollable node with its depth, its bounds in the
 * root and its coordinates; j_2 the callback that hears each one. A rectangle's a/b/c/d are its left, top, right and
 * bottom.
 */
package W0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.IntRect

class k_2(
    @JvmField val node: SemanticsNode,
    @JvmField val depth: Int,
    @JvmField val viewportBoundsInWindow: IntRect,
    @JvmField val coordinates: LayoutCoordinates,
)

fun interface j_2 {
    operator fun invoke(candidate: k_2)
}

val IntRect.a: Int get() = left

val IntRect.b: Int get() = top

val IntRect.c: Int get() = right

val IntRect.d: Int get() = bottom
