/*
 * Foundation modifiers that the shrinker gathered under this borrowed name: b = background in a
 * colour and shape, e = a scrolling container (clipped, scrollable, with its overscroll effect).
 */
package androidx.compose.foundation

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalLayoutDirection

object a_2 {
    /** Background in the packed colour [color], clipped to [shape]. */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** The scrolling container of a lazy layout. */
    @JvmStatic
    fun e(
        modifier: Modifier,
        state: ScrollableState,
        orientation: Orientation,
        enabled: Boolean,
        reverseScrolling: Boolean,
        flingBehavior: FlingBehavior?,
        interactionSource: InteractionSource?,
        useLocalOverscrollFactory: Boolean,
        overscrollEffect: OverscrollEffect?,
        bringIntoViewSpec: BringIntoViewSpec?,
    ): Modifier = modifier
        .clipScrollableContainer(orientation)
        .composed {
            scrollable(state, orientation, overscrollEffect, enabled, ScrollableDefaults.reverseDirection(LocalLayoutDirection.current, orientation, reverseScrolling), flingBehavior, interactionSource as? MutableInteractionSource, bringIntoViewSpec)
        }
}
