// Compose material3's Icon in the compiled call form the decompiled composables use (shrunk to a0.u1_2.a): painter, description, modifier, packed tint.
package a0

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object u1_2 {
    /** Bits of [defaults]: 4 leaves the modifier to its default, 8 the tint (the content color). */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (defaults and 4 == 0 && modifier != null) modifier else Modifier,
                tint = if (defaults and 8 == 0) Color(tint.toULong()) else androidx.compose.material3.LocalContentColor.current,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** The same icon with its tint as a Color. */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        a(painter, contentDescription, modifier, tint.value.toLong(), composer, changed, defaults)
}
