// Compose foundation's corner size in dp under its shrunk name (O.e_2), as a rounded shape takes one for each corner.
package O

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

fun e_2(size: Float): CornerSize = CornerSize(size.dp)
