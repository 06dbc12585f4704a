/*
 * Holds the shared sizes and the default indicator and divider composables that TabRow's defaults
 * draw. placeIndicator animates both the width and the horizontal offset of a bottom-aligned box,
 * so a change of selected tab slides and resizes the indicator. Indicator and Divider each pass
 * their arguments to a TabRowDefaults composable.
 */
package app.htmltext

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.ui.theme.DividerColor

object TabIndicators {
    /**
     * Zero edge padding makes the first tab start flush with the row's left edge.
     */
    val EdgePadding: Dp = 0.dp
    val IndicatorHeight: Dp = 3.dp
    /**
     * The divider's default thickness aliases the indicator height, so both are 3 dp unless
     * overridden.
     */
    val DefaultIndicatorHeight: Dp = IndicatorHeight
    
    @Composable
    fun placeIndicator(
        currentTabPosition: TabPosition,
        width: Dp,
        modifier: Modifier = Modifier,
        height: Dp = IndicatorHeight,
        color: Color = MaterialTheme.colorScheme.primary,
        content: @Composable () -> Unit = { Indicator(modifier = Modifier, height = height, color = color) }
    ) {
        // The width uses the same 250 ms tween as the offset, so resizing and sliding finish
        // together.
        val currentTabWidth by animateDpAsState(
            targetValue = width,
            animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
            label = "Current Tab Width"
        )
        // Centers the indicator of the given width under the current tab
        val indicatorOffset by animateDpAsState(
            targetValue = ((currentTabPosition.width + currentTabPosition.left + currentTabPosition.left).dp - width) / 2,
            animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
            label = "TabRow Indicator Offset"
        )
        // fillMaxWidth followed by wrapContentSize(BottomStart) pins the box to the bottom-left of
        // the row. The lambda form of offset reads the animated value during placement, so each
        // animation frame moves the box without recomposing.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.BottomStart)
                .offset { IntOffset(indicatorOffset.roundToPx(), 0) }
                .width(currentTabWidth)
        ) {
            content()
        }
    }
    
    @Composable
    fun Indicator(
        modifier: Modifier,
        height: Dp = IndicatorHeight,
        color: Color = MaterialTheme.colorScheme.primary
    ) {
        // The modifier is passed straight through, so the caller's modifier decides any extra
        // sizing.
        TabRowDefaults.SecondaryIndicator(modifier, height, color)
    }
    
    @Composable
    @JvmName("Divider")
    fun Divider(
        modifier: Modifier = Modifier,
        thickness: Dp = DefaultIndicatorHeight,
        color: Color = DividerColor
    ) {
        TabRowDefaults.Divider(modifier, thickness, color)
    }
}
