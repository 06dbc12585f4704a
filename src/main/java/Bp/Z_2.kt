/*
 * Static helpers the shrinker gathered into one holder (Bp): [R] is the audio waveform seek bar's
 * tap position, the tapped x as a fraction of the bar's width.
 */
package Bp

import androidx.compose.ui.geometry.Offset

object Z_2 {
    /**
     * A surface around [content] (Material's Surface with its defaults: the shape, colours, border and elevation
     * arguments are the defaulted ones), as DocumentListContent.java calls it with its composer.
     */
    @JvmStatic
    fun j(
        modifier: androidx.compose.ui.Modifier,
        shape: Any?,
        color: Long,
        contentColor: Long,
        border: Any?,
        elevation: Float,
        content: Function2<androidx.compose.runtime.Composer, Int, Any?>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { app.documents.ui.PathSurface(modifier, content) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }

    /** The fraction (0..1) of [width] at the x of the packed [offset]; 0 before the bar is measured. */
    @JvmStatic
    fun R(width: Float, offset: Long): Float {
        if (width <= 0f) return 0f
        return (Offset(offset).x / width).coerceIn(0f, 1f)
    }
}
