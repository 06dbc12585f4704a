// Color.copy(alpha) in the packed form the decompiled composables use (y0.q_2.b): [color] at [alpha] opacity.
package y0

import androidx.compose.ui.graphics.Color

fun Color.Companion.b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
