// Compose foundation-layout's windowInsetsPadding under its shrunk holder name (G.T0_2.a): pads [modifier] by [insets].
package G

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

object T0_2 {
    @JvmStatic
    fun a(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}
