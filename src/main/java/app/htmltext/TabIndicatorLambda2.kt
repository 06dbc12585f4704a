package app.htmltext

import androidx.compose.runtime.Composable

/**
 * index must be valid in both lists, or an IndexOutOfBoundsException is thrown.
 */
fun TabIndicatorLambda2(index: Int): @Composable (List<TabPosition>, List<TabContent>) -> Unit =
    { positions, contents ->
        TabIndicators.Indicator(tabPosition = positions[index], width = contents[index].width, null, 0f, 0L, null)
    }
