// Compose Color constants and Color.copy(alpha) under the shrunk names the report form (ReportReasonContent) reads off
// y0.q_2 (the Color typealias), packed: f Red (the required-field mark), i Transparent (the field's unused borders),
// and b of a Color value (the brand colour, a Color) at [alpha] opacity.
package y0

import androidx.compose.ui.graphics.Color

val Color.Companion.f: Long get() = Red.value.toLong()

val Color.Companion.i: Long get() = Transparent.value.toLong()

fun Color.Companion.b(alpha: Float, color: Color): Long = color.copy(alpha = alpha).value.toLong()
