@file:JvmName("ColorBlend")

package app.messages.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

/*
 * Colour arithmetic on packed Color values, for the Java palettes that hold colours as longs.
 */

/** The colour fraction of the way from start to stop. */
fun blend(fraction: Float, start: Long, stop: Long): Long =
    lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

/** The colour with its alpha replaced. */
fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
