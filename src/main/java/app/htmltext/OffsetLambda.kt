/*
 * Converts a Dp state into a horizontal pixel offset, rounded with the current density. The
 * vertical offset stays zero.
 */
package app.htmltext

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

fun OffsetLambda(
    state: State<Dp>,
): Density.() -> IntOffset = {
    val offset = state.value.roundToPx()
    IntOffset(offset, 0)
}
