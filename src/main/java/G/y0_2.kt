// Compose foundation's PaddingValues implementation under its shrunk name (G.y0_2), and its constructor from four dp values.
package G

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

typealias y0_2 = PaddingValues

/** PaddingValues(start, top, end, bottom), all in dp. */
fun y0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
