/*
 * Layout helpers that the shrinker gathered under this borrowed name: padding values (a, c), the
 * start and end padding of padding values for a layout direction (f, e), an aspect ratio (d) and
 * padding on every side (l) and on each side (p, o). Sizes are in dp.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

object a_2 {
    /** PaddingValues(horizontal, vertical); sides flagged in [defaults] (bit 0 horizontal, bit 1 vertical) are 0. */
    @JvmStatic
    fun a(horizontal: Float, vertical: Float, defaults: Int): PaddingValues = PaddingValues(
        (if (defaults and 1 != 0) 0f else horizontal).dp,
        (if (defaults and 2 != 0) 0f else vertical).dp,
    )

    /** PaddingValues(start, top, end, bottom); sides flagged in [defaults] (bits 0-3) are 0. */
    @JvmStatic
    fun c(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingValues = PaddingValues(
        (if (defaults and 1 != 0) 0f else start).dp,
        (if (defaults and 2 != 0) 0f else top).dp,
        (if (defaults and 4 != 0) 0f else end).dp,
        (if (defaults and 8 != 0) 0f else bottom).dp,
    )

    @JvmStatic
    fun d(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)

    /** The end padding for [layoutDirection], in dp. */
    @JvmStatic
    fun e(padding: PaddingValues, layoutDirection: LayoutDirection): Float = padding.calculateEndPadding(layoutDirection).value

    /** The start padding for [layoutDirection], in dp. */
    @JvmStatic
    fun f(padding: PaddingValues, layoutDirection: LayoutDirection): Float = padding.calculateStartPadding(layoutDirection).value

    @JvmStatic
    fun l(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Padding of [horizontal] dp on the start and end and [vertical] dp on the top and bottom; sides flagged in [defaults] (bit 0 horizontal, bit 1 vertical) are 0. */
    @JvmStatic
    fun n(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(
        (if (defaults and 1 != 0) 0f else horizontal).dp,
        (if (defaults and 2 != 0) 0f else vertical).dp,
    )

    /** The same with the vertical padding in whole dp. */
    @JvmStatic
    fun n(modifier: Modifier, horizontal: Float, vertical: Int, defaults: Int): Modifier =
        n(modifier, horizontal, vertical.toFloat(), defaults)

    /** Padding on each side: start, top, end and bottom, in that order. */
    @JvmStatic
    fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** The same with the start and end padding in whole dp. */
    @JvmStatic
    fun o(modifier: Modifier, start: Int, top: Float, end: Int, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** Padding on each side (start, top, end, bottom); sides flagged in [defaults] (bits 0-3) are 0. */
    @JvmStatic
    fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier.padding(
        (if (defaults and 1 != 0) 0f else start).dp,
        (if (defaults and 2 != 0) 0f else top).dp,
        (if (defaults and 4 != 0) 0f else end).dp,
        (if (defaults and 8 != 0) 0f else bottom).dp,
    )

    /** The same for a modifier that decompiled code types as nullable (app.actions.AttachmentPreview); none is Modifier. */
    @JvmStatic
    @JvmName("pNullable")
    fun p(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        p(modifier ?: Modifier, start, top, end, bottom, defaults)

    /** [modifier] moved by the offset [offset] computes from the density at placement (Modifier.offset { }). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(modifier: Modifier, offset: Any): Modifier = modifier.offset { (offset as (Any?) -> Any?).invoke(this) as IntOffset }

    /** Modifier.padding by [padding] (a scaffold's inner padding). */
    @JvmStatic
    fun k(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** [k] for callers whose modifier and padding are typed nullable (no padding is none). */
    @JvmStatic
    @JvmName("kOrNone")
    fun k(modifier: Modifier?, padding: PaddingValues?): Modifier = k(modifier ?: Modifier, padding ?: PaddingValues())

    /** Modifier.padding(horizontal, vertical), in dp. */
    @JvmStatic
    fun m(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
}
