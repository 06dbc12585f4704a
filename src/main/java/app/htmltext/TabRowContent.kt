package app.htmltext

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Minimum width of a tab's content, the minimum Material gives each tab of a scrollable row.
 */
val DefaultTabMinWidth: Dp = 90.dp

/**
 * Measured width of one tab's content in whole dp, which sizes the indicator under that tab.
 */
data class TabContentWidth(val width: Int)

/**
 * The scrollable row behind [TabRow]: tabs sit side by side from [edgePadding] on, scroll when
 * they don't fit, and the indicator gets each tab's position as a [TabPosition] in dp.
 */
@Composable
internal fun TabRowContent(
    selectedTabIndex: Int,
    modifier: Modifier,
    containerColor: Color,
    contentColor: Color,
    edgePadding: Dp,
    indicator: @Composable (List<TabPosition>) -> Unit,
    divider: @Composable () -> Unit,
    tabs: @Composable () -> Unit
) {
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        containerColor = containerColor,
        contentColor = contentColor,
        edgePadding = edgePadding,
        indicator = { positions ->
            indicator(positions.map { TabPosition(it.left.value, it.width.value) })
        },
        divider = divider,
        tabs = tabs
    )
}
