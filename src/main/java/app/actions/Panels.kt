/*
 * Wraps caller content in a Material Surface for callers that pass the composer and a defaults bit
 * mask by hand. panel builds the Surface call as a composable lambda and takes each argument
 * either from the caller or from a default, one bit of defaults per argument. It then runs the
 * lambda on the given composer. The content is called with the current composer inside the
 * Surface.
 */
package app.actions

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * A surface behind a screen's content, for callers that pass their composer themselves. Bits 1 to
 * 5 of [defaults] leave shape, color, content color, border and elevation at their defaults.
 */
object Panels {
    /**
     * Example: defaults 12 (4 or 8) gives the theme's surface colour and contentColorFor of it.
     * Shape, border and elevation still come from the arguments. A null shape with bit 2 clear
     * still gives RectangleShape.
     */
    fun panel(
        modifier: Modifier, shape: Shape?, color: Long, contentColor: Long, border: BorderStroke?, elevation: Float,
        content: Function2<Composer, Int, Any?>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
    ) {
        // The content colour is derived from background, not from the color argument. With bit 8
        // set but bit 4 clear, it follows the caller's color.
        val surface: @Composable () -> Unit = {
            val background = if (defaults and 4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
            Surface(
                modifier = modifier,
                shape = if (defaults and 2 != 0) RectangleShape else shape ?: RectangleShape,
                color = background,
                contentColor = if (defaults and 8 != 0) contentColorFor(background) else Color(contentColor.toULong()),
                shadowElevation = if (defaults and 32 != 0) 0.dp else elevation.dp,
                border = if (defaults and 16 != 0) null else border,
            ) { content(currentComposer, 0) }
        }
        // changed is ignored; the lambda always runs with changed 0.
        @Suppress("UNCHECKED_CAST")
        (surface as (Composer, Int) -> Unit)(composer, 0)
    }
}
