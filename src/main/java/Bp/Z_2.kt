/*
 * Static helpers the shrinker gathered into one holder (Bp): [R] is the audio waveform seek bar's
 * tap position, the tapped x as a fraction of the bar's width.
 */
package Bp

import androidx.compose.ui.geometry.Offset

object Z_2 {
    /** The fraction (0..1) of [width] at the x of the packed [offset]; 0 before the bar is measured. */
    @JvmStatic
    fun R(width: Float, offset: Long): Float {
        if (width <= 0f) return 0f
        return (Offset(offset).x / width).coerceIn(0f, 1f)
    }
}
