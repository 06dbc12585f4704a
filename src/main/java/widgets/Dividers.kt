package widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Dividers for callers that pass their composer themselves. */
object Dividers {
    /**
     * A horizontal divider. Bits 2, 4 and 8 of [defaults] keep the default color, thickness and
     * start indent; a color or thickness of 0 does too.
     */
    @JvmStatic
    fun divider(
        modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            val indent = if (defaults and 8 != 0) 0f else startIndent
            HorizontalDivider(
                modifier = (modifier ?: Modifier).padding(start = indent.dp),
                thickness = if (defaults and 4 != 0 || thickness <= 0f) DividerDefaults.Thickness else thickness.dp,
                color = if (defaults and 2 != 0 || color == 0L) DividerDefaults.color else Color(color.toULong()),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
