// Compose foundation's CornerSize of a dp value under its shrunk name (O.c_2(size)).
package O

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.Dp

/** A corner of [size] dp. */
fun c_2(size: Float): CornerSize = CornerSize(Dp(size))
