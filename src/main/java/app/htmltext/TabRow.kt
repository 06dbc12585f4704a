/*
 * Builds tab rows on Material tabs. TabRow passes its arguments unchanged to TabRowContent.
 * ScrollableTabRow creates one Tab per string and measures each tab's content width into a state
 * list. It hands that list to its indicator, which can then match the content width instead of the
 * full tab width. Tab wraps the Material tab with a minimum height and a minimum-width box around
 * its content.
 */
package app.htmltext

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab as MaterialTab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.TabSelectedColor
import app.ui.theme.TabUnselectedColor
import kotlinx.collections.immutable.ImmutableList

/**
 * Default minimum height for each Tab.
 */
val TabHeight = 48.dp

@Composable
@JvmName("TabRow")
fun TabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
    edgePadding: Dp = TabIndicators.EdgePadding,
    indicator: @Composable (List<TabPosition>) -> Unit = { tabPositions ->
        tabPositions.getOrNull(selectedTabIndex)?.let { TabIndicators.placeIndicator(it, Dp(it.width)) }
    },
    divider: @Composable () -> Unit = { TabIndicators.Divider() },
    tabs: @Composable () -> Unit
) {
    TabRowContent(
        selectedTabIndex,
        modifier,
        containerColor,
        contentColor,
        edgePadding,
        indicator,
        divider,
        tabs
    )
}

/**
 * The default indicator draws only when both a position and a measured width exist for the
 * selected index, and it uses the content width.
 */
@Composable
fun ScrollableTabRow(
    tabsData: ImmutableList<String>,
    selectedTabIndex: Int,
    onTabClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    tabMinWidth: Dp = DefaultTabMinWidth,
    edgePadding: Dp = TabIndicators.EdgePadding,
    indicator: @Composable (List<TabPosition>, List<TabContentWidth>) -> Unit = { tabPositions, tabWidths ->
        val position = tabPositions.getOrNull(selectedTabIndex)
        val contentWidth = tabWidths.getOrNull(selectedTabIndex)
        if (position != null && contentWidth != null) {
            TabIndicators.placeIndicator(position, contentWidth.width.dp)
        }
    },
    tabContent: @Composable (String, Boolean) -> Unit
) {
    // Density is read during composition so the onSizeChanged callback, which is not a composable
    // scope, can convert pixels to dp.
    val density = LocalDensity.current
    val tabCount = tabsData.size
    // One measured content width per tab, used to size the indicator
    val tabWidths = remember {
        mutableStateListOf<TabContentWidth>().apply {
            for (index in 0 until tabCount) {
                add(TabContentWidth(0))
            }
        }
    }

    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        edgePadding = edgePadding,
        indicator = { tabPositions -> indicator(tabPositions, tabWidths) },
        tabs = {
            tabsData.forEachIndexed { index, item ->
                Tab(
                    selected = index == selectedTabIndex,
                    onClick = { onTabClick(index) },
                    minWidth = tabMinWidth
                ) { selected ->
                    Box(
                        modifier = Modifier.onSizeChanged { size ->
                            while (tabWidths.size <= index) tabWidths.add(TabContentWidth(0))
                            // Pixels become dp and are truncated to Int. For example, 100 px at
                            // density 2.625 gives 38.09 dp, stored as 38. Writing to the state
                            // list recomposes readers such as the indicator.
                            tabWidths[index] = TabContentWidth(with(density) { size.width.toDp() }.value.toInt())
                        }
                    ) {
                        // The measured Box wraps only the content, so the stored width can be
                        // smaller than the tab's minimum width.
                        tabContent(item, selected)
                    }
                }
            }
        }
    )
}

@Composable
@JvmName("Tab")
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    minWidth: Dp = DefaultTabMinWidth,
    minHeight: Dp = TabHeight,
    selectedContentColor: Color = TabSelectedColor,
    unselectedContentColor: Color = TabUnselectedColor,
    content: @Composable (Boolean) -> Unit
) {
    MaterialTab(
        selected = selected,
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = minHeight),
        enabled = enabled,
        selectedContentColor = selectedContentColor,
        unselectedContentColor = unselectedContentColor
    ) {
        // The minimum width applies to the content box inside the Material tab.
        Box(modifier = Modifier.widthIn(min = minWidth)) {
            content(selected)
        }
    }
}
