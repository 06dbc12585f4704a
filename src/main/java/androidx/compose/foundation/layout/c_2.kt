/*
 * Size modifiers that the shrinker gathered under this borrowed name: c = fillMaxSize, e =
 * fillMaxWidth (both with a fraction), f = height, q = width, n = a width and height, m = a square size in dp, s = wrapContentHeight, t = wrapContentSize at an alignment
 * (bit 1 of the defaults keeps it bounded).
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    /** Modifier.fillMaxSize(), the whole of the incoming constraints. */
    @JvmField
    val b: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /** The same for a modifier left at its default (null): the modifier companion. */
    @JvmStatic
    @JvmName("cOrDefault")
    fun c(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxSize(fraction)

    @JvmStatic
    fun e(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)

    /** Modifier.height in dp. */
    @JvmStatic
    fun f(modifier: Modifier?, height: Float): Modifier = (modifier ?: Modifier).height(height.dp)

    /** Modifier.width in dp. */
    @JvmStatic
    fun q(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** Modifier.size of [width] x [height] dp. */
    @JvmStatic
    fun n(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic
    fun m(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** The same for a Java caller typing its modifier as Modifier2 (app.ui.modifier). */
    @JvmStatic
    fun m(modifier: app.ui.modifier.Modifier2, size: Float): app.ui.modifier.Modifier2 = app.ui.modifier.Modifier2(modifier.size(size.dp))

    /** Modifier.wrapContentHeight at [align] (null: centered vertically); bit 1 of [defaults] keeps it bounded. */
    @JvmStatic
    fun s(modifier: Modifier, align: Alignment.Vertical?, defaults: Int): Modifier =
        modifier.wrapContentHeight(align ?: Alignment.CenterVertically, defaults and 2 == 0)

    @JvmStatic
    fun t(modifier: Modifier, align: Alignment, defaults: Int): Modifier = modifier.wrapContentSize(align, defaults and 2 == 0)

    /** Modifier.widthIn from [min] to [max] dp; bit 0 of [defaults] leaves min, bit 1 max unspecified. */
    @JvmStatic
    fun r(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier = modifier.widthIn(
        if (defaults and 1 == 0) min.dp else androidx.compose.ui.unit.Dp.Unspecified,
        if (defaults and 2 == 0) max.dp else androidx.compose.ui.unit.Dp.Unspecified,
    )
}
