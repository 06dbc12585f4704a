package material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle

object TextLocals {
    @JvmField
    val STYLE: ProvidableCompositionLocal<TextStyle> = LocalTextStyle
}
