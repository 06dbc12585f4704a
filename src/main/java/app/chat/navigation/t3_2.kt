/*
 * Compose material3's Surface in the compiled call form the decompiled composables use (shrunk to t3_2.a): modifier,
 * shape, color, contentColor (packed or Color), tonalElevation and shadowElevation (dp), border and content.
 * [defaults] bits: 0 modifier, 1 shape, 2 color, 3 contentColor, 4 tonalElevation, 5 shadowElevation, 6 border.
 */
package app.chat.navigation

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Static entry point that turns an argument list plus a bitmask of omitted arguments into one
 * Material 3 Surface call.
 */
object t3_2 {
    /**
     * JvmStatic lets Java callers reach a as a plain static method without going through the
     * object's INSTANCE.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?,
        shape: Shape?,
        color: Any,
        contentColor: Any,
        tonalElevation: Float,
        shadowElevation: Float,
        border: BorderStroke?,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // A clear bit means the caller supplied that argument: with defaults = 5 (bits 0 and 2),
        // modifier and color fall back while shape is used.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // The surface colour is resolved first because the default content colour is derived from
        // it through contentColorFor.
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            val surfaceColor = if (given(2)) color(color) else MaterialTheme.colorScheme.surface
            Surface(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                shape = if (given(1) && shape != null) shape else RectangleShape,
                color = surfaceColor,
                contentColor = if (given(3)) color(contentColor) else contentColorFor(surfaceColor),
                tonalElevation = Dp(if (given(4)) tonalElevation else 0f),
                shadowElevation = Dp(if (given(5)) shadowElevation else 0f),
                border = if (given(6)) border else null,
                content = content as @Composable () -> Unit,
            )
        }
        // Runs the composable body under the caller's composer, so the Surface joins the caller's
        // composition.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * Accepts a Color or a packed Long; anything else fails the cast.
     */
    private fun color(value: Any): Color = if (value is Color) value else Color((value as Long).toULong())
}
