/*
 * Compose ui's graphics-layer modifier in the compiled call form the decompiled composables use (graphics.a_2.b):
 * scaleX, scaleY, alpha, translationX, translationY, shadowElevation, rotationZ, shape and clip; a set bit of
 * [defaults] (one per parameter of graphicsLayer, in its order) leaves that parameter at its default; a = clip to a shape.
 */
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

object a_2 {
    @JvmStatic
    fun b(
        modifier: Modifier,
        scaleX: Float,
        scaleY: Float,
        alpha: Float,
        translationX: Float,
        translationY: Float,
        shadowElevation: Float,
        rotationZ: Float,
        shape: Shape?,
        clip: Boolean,
        defaults: Int,
    ): Modifier {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        return modifier.graphicsLayer(
            scaleX = if (given(0)) scaleX else 1f,
            scaleY = if (given(1)) scaleY else 1f,
            alpha = if (given(2)) alpha else 1f,
            translationX = if (given(3)) translationX else 0f,
            translationY = if (given(4)) translationY else 0f,
            shadowElevation = if (given(5)) shadowElevation else 0f,
            rotationZ = if (given(8)) rotationZ else 0f,
            shape = if (given(11) && shape != null) shape else RectangleShape,
            clip = if (given(12)) clip else false,
        )
    }

    /** Modifier.clip to [shape]. */
    @JvmStatic
    fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
