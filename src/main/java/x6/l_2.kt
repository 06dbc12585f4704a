// Compose Material's TabRowDefaults under its shrunk name (x6.l_2, instance a): b is its Divider in the compiled call form
// (drawn by material3's HorizontalDivider).
package x6

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.DividerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object l_2 {
    val a: l_2 get() = this

    /** The divider under a tab row: modifier, thickness (dp) and color; [defaults] bit 1 = thickness, bit 2 = color. */
    fun b(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            HorizontalDivider(
                modifier ?: Modifier,
                if (defaults and 2 == 0) thickness.dp else DividerDefaults.Thickness,
                if (defaults and 4 == 0) Color(color.toULong()) else DividerDefaults.color,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
