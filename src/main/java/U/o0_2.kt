// Compose Material's LocalContentColor under its shrunk holder name (U.o0_2).
package U

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

object o0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Color> = androidx.compose.material.LocalContentColor
}
