/*
 * Runs the placement pass of the tab row using results from TabRowMeasurePolicy. It places tabs
 * left to right after the edge padding and records each tab's left and width in dp. It then
 * subcomposes and places the divider and indicator. When the selected index has changed, it
 * animates the scroll so the selected tab is centered.
 */
package app.htmltext

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * maxHeight and totalWidth are filled by the measure pass before this block runs.
 */
class TabRowLayoutBlock(val edgePaddingPx: Int, val tabPlaceables: ArrayList<Placeable>, val subcompose: SubcomposeMeasureScope, val divider: @Composable (() -> Unit), val state: ScrollStateHolder, val selectedIndex: Int, val constraints: Constraints, val width: Int, val maxHeight: Ref.IntRef, val indicator: @Composable (List<TabPosition>) -> Unit, val totalWidth: Ref.IntRef) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val tabPositions = ArrayList<TabPosition>()
        // Example: padding 0 and widths 100 and 120 give lefts of 0 and 100.
        var left = edgePaddingPx
        for (i in 0 until tabPlaceables.size) {
            val placeable = tabPlaceables[i]
            with(scope) { placeable.placeRelative(left, 0) }
            tabPositions.add(
                TabPosition(
                    with(subcompose) { left.toDp() },
                    with(subcompose) { placeable.width.toDp() }
                )
            )
            left += placeable.width
        }

        // The divider is fixed to the row width and placed so its bottom edge meets the bottom of
        // the tallest tab.
        val dividerMeasurables = subcompose.subcompose(TabSlots.Divider, divider)
        for (i in 0 until dividerMeasurables.size) {
            val dividerPlaceable = dividerMeasurables[i].measure(
                constraints.copy(minWidth = width, maxWidth = width, minHeight = 0)
            )
            with(scope) { dividerPlaceable.placeRelative(0, maxHeight.element - dividerPlaceable.height) }
        }

        // The indicator needs the positions built above, so it must be composed after the tab
        // loop. It gets exactly totalWidth by maxHeight and sits at the origin.
        val indicatorMeasurables = subcompose.subcompose(TabSlots.Indicator) { indicator(tabPositions) }
        for (i in 0 until indicatorMeasurables.size) {
            val indicatorPlaceable = indicatorMeasurables[i].measure(
                Constraints.fixed(totalWidth.element, maxHeight.element)
            )
            with(scope) { indicatorPlaceable.placeRelative(0, 0) }
        }

        // Scroll so that a newly selected tab is centered in the visible area
        if (state.selectedTab != selectedIndex) {
            // selectedTab is updated before the position lookup, so a given index triggers at most
            // one scroll attempt.
            state.selectedTab = selectedIndex
            val selectedPosition = tabPositions.getOrNull(selectedIndex)
            if (selectedPosition != null) {
                // A non-null selectedPosition implies the list is not empty, so last() has a tab
                // to return.
                val lastTab = tabPositions.last()
                val totalTabRowWidth = with(subcompose) { (lastTab.left + lastTab.width).roundToPx() } + edgePaddingPx
                val scrollState = state.scrollState
                // The scroll maximum is subtracted from the full content width.
                val visibleWidth = totalTabRowWidth - scrollState.maxValue
                val centeredTabOffset = with(subcompose) {
                    // Example: total 1000 and maxValue 600 give visible 400. A tab at left 500
                    // with width 100 gives 500 - (200 - 50) = 350. The clamp keeps 350, so the
                    // view spans 350–750, centered on the tab's midpoint of 550.
                    selectedPosition.left.roundToPx() - (visibleWidth / 2 - selectedPosition.width.roundToPx() / 2)
                }
                val availableSpace = totalTabRowWidth - visibleWidth
                // Clamps into the scrollable range, and uses 0 when that range is negative.
                val scrollOffset = centeredTabOffset.coerceIn(0, if (availableSpace < 0) 0 else availableSpace)
                if (scrollState.value != scrollOffset) {
                    // Placement can't suspend, so the animated scroll is launched in the holder's
                    // coroutine scope.
                    state.coroutineScope.launch {
                        state.scrollState.animateScrollTo(scrollOffset)
                    }
                }
            }
        }
    }
}
