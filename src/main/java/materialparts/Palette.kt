@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/* Material3's color scheme and its local under the names app/chat/util3/ChatUtilsKt.kt reads them by; accent is the primary colour. */
package materialparts

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

typealias Palette = androidx.compose.material3.ColorScheme

fun Palette.accent(): Color = primary

object PaletteLocals {
    @JvmField
    val palette: ProvidableCompositionLocal<Palette> = androidx.compose.material3.LocalColorScheme
}
