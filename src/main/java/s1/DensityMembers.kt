// Compose's Density (s1.c_2) with the member the rewards screen calls under its shrunk name: j0, a length in dp rounded to whole pixels (roundToPx).
package s1

import androidx.compose.ui.unit.dp

fun c_2.j0(dp: Float): Int = dp.dp.roundToPx()
