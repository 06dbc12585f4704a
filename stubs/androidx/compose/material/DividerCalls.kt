// Stand-in for Compose Material (M2) Divider in its compiled call form (composer, changed, defaults), as decompiled callers call it.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Draws [Divider] into [composer]. [color] is a packed Color value, [thickness] and [startIndent] are dp; bit 0 of
 * [defaults] stands for the default modifier, bit 1 for the default color, bit 2 for the default thickness and bit 3
 * for no start indent.
 */
fun Divider(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = {
        val m = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        when {
            defaults and 2 != 0 && defaults and 4 != 0 -> Divider(m, startIndent = Dp(if (defaults and 8 != 0) 0f else startIndent))
            defaults and 2 != 0 -> Divider(m, thickness = Dp(thickness), startIndent = Dp(if (defaults and 8 != 0) 0f else startIndent))
            defaults and 4 != 0 -> Divider(m, color = Color(color.toULong()), startIndent = Dp(if (defaults and 8 != 0) 0f else startIndent))
            else -> Divider(m, Color(color.toULong()), Dp(thickness), Dp(if (defaults and 8 != 0) 0f else startIndent))
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
