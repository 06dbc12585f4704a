// Av.h_2.B for a modifier that may be missing (none given: the plain Modifier).
package Av

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun h_2.B(modifier: Modifier?, width: Float, color: Long, shape: Shape): Modifier = h_2.B(modifier ?: Modifier, width, color, shape)
