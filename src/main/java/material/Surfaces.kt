/*
 * Shows a material3 Surface for a caller that holds a Composer and passes its colours as packed
 * Long values. When no content colour is given, it picks one that matches the background.
 */
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Surfaces for merged code that passes its composer and packed colours as arguments. */
object Surfaces {
    /**
     * The elevations are plain floats read as dp. Of defaults, only bit value 8 is read, and it
     * marks contentColor as not given.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun surface(
        modifier: Modifier,
        shape: Shape,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        border: BorderStroke?,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // toULong keeps the Long's bits as they are, so they become the Color's packed value.
        val background = Color(color.toULong())
        // A contentColor of 0L also counts as not given, so contentColorFor(background) chooses
        // it; for example, defaults 8 uses contentColorFor even when contentColor is set.
        val body: @Composable () -> Unit = {
            Surface(
                modifier = modifier,
                shape = shape,
                color = background,
                contentColor = if (defaults and 8 != 0 || contentColor == 0L) contentColorFor(background) else Color(contentColor.toULong()),
                tonalElevation = tonalElevation.dp,
                shadowElevation = shadowElevation.dp,
                border = border,
                content = { content(currentComposer, 0) },
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
