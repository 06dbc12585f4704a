// Compose Material's Icon in the compiled call form the decompiled composables use (shrunk to U.S0_2): a draws a painter,
// b an image vector, each with description, modifier and packed tint.
package U

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object S0_2 {
    /** Bits of [defaults]: 4 leaves the modifier to its default, 8 the tint (the content color at the content alpha). */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        icon(modifier, tint, composer, defaults) { m, color ->
            androidx.compose.material3.Icon(painter = painter, contentDescription = contentDescription, modifier = m, tint = color)
        }

    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        a(painter, contentDescription, modifier, tint.value.toLong(), composer, changed, defaults)

    /** The same for an image vector. */
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        icon(modifier, tint, composer, defaults) { m, color ->
            androidx.compose.material.Icon(imageVector = imageVector, contentDescription = contentDescription, modifier = m, tint = color)
        }

    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        b(imageVector, contentDescription, modifier, tint.value.toLong(), composer, changed, defaults)

    /** Draws [draw] in [composer] with the modifier and tint that [defaults] leaves to their defaults or takes as given. */
    private fun icon(modifier: Modifier?, tint: Long, composer: Composer, defaults: Int, draw: @Composable (Modifier, Color) -> Unit) {
        val body: @Composable () -> Unit = {
            draw(
                if (defaults and 4 == 0 && modifier != null) modifier else Modifier,
                if (defaults and 8 == 0) Color(tint.toULong()) else LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
