/*
 * Measures the scrollable tab row. It subcomposes the tabs and measures each one at no less than
 * the minimum tab width. Widths are summed with edge padding on both sides, and the tallest height
 * is tracked. The row width is at least minWidth, and these results go to TabRowLayoutBlock
 * through shared IntRefs.
 */
package app.htmltext

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref
import kotlin.math.max

class TabRowMeasurePolicy(val edgePadding: Dp, val tabs: @Composable (() -> Unit), val minWidth: Int, val divider: @Composable (() -> Unit), val state: ScrollStateHolder, val selectedIndex: Int, val indicator: @Composable (List<TabPosition>) -> Unit) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val minTabWidth = with(scope) { MinimumTabWidth.roundToPx() }
        val edgePaddingPx = with(scope) { edgePadding.roundToPx() }
        // Keeps the incoming maximum width but raises the minimum so no tab is narrower than
        // MinimumTabWidth.
        val tabConstraints = constraints.copy(minWidth = minTabWidth)
        val tabMeasurables = scope.subcompose(TabSlots.Tabs, tabs)
        val placeables = ArrayList<Placeable>(tabMeasurables.size)
        for (i in 0 until tabMeasurables.size) {
            placeables.add(tabMeasurables[i].measure(tabConstraints))
        }
        // The IntRefs let the placement block read the same totals after measuring.
        val totalWidth = Ref.IntRef()
        // Example: 16 px padding and tabs of 100 and 120 give 32 + 220 = 252.
        totalWidth.element = edgePaddingPx * 2
        val maxHeight = Ref.IntRef()
        for (i in 0 until placeables.size) {
            val placeable = placeables[i]
            totalWidth.element += placeable.width
            // With no tabs the height stays 0 and the width is the larger of minWidth and twice
            // the padding.
            maxHeight.element = max(maxHeight.element, placeable.height)
        }
        val width = max(minWidth, totalWidth.element)
        return scope.layout(
            width,
            maxHeight.element,
            placementBlock = TabRowLayoutBlock(
                edgePaddingPx,
                placeables,
                scope,
                divider,
                state,
                selectedIndex,
                constraints,
                width,
                maxHeight,
                indicator,
                totalWidth
            )
        )
    }
}
