// Compose's PointerInputChange fields under their shrunk names (J0.r_2): c is the position, g the previous position,
// both as packed offsets.
package J0

import androidx.compose.ui.input.pointer.PointerInputChange

val PointerInputChange.c: Long get() = position.packedValue

val PointerInputChange.g: Long get() = previousPosition.packedValue
