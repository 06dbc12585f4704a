package material

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

object ContentLocals {
    @JvmField
    val COLOR: ProvidableCompositionLocal<Color> = LocalContentColor
}
