/*
 * Builds an indicator that places itself at the tab position for a fixed index and is sized by
 * that tab content's width. An index outside either list throws.
 */
package app.htmltext

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

fun TabIndicatorLambda2(index: Int): @Composable (List<TabPosition>, List<TabContent>) -> Unit =
    { positions, contents ->
        TabIndicators.placeIndicator(positions[index], Dp(contents[index].width))
    }
