/*
 * Compose Material's theme colors in the shape the decompiled composables read them (shrunk to U.f0_2): packed
 * color values (Long) by getter, and k() for a light palette. The letters follow their use in those files: g() is
 * the text color on surfaces, h() the primary (accent) color, j() the surface of panels and bars, e() the
 * secondary accent.
 */
package U

import androidx.compose.material.Colors

class f0_2(@JvmField val colors: Colors) {
    /** The text color on the background (a pending form's status in the ward forms list). */
    fun c(): Long = colors.onBackground.value.toLong()

    fun e(): Long = colors.secondary.value.toLong()

    fun g(): Long = colors.onSurface.value.toLong()

    fun h(): Long = colors.primary.value.toLong()

    fun j(): Long = colors.surface.value.toLong()

    fun k(): Boolean = colors.isLight
}
