/*
 * A scrollable row of tabs, one per item, the item at selectedIndex selected. A tap on a tab
 * reports its position as the pager's PageSelected event.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.media.pages.PageSelected

/** The padding of a screen's content from its edges. */
val DefaultContentPadding: PaddingValues = PaddingValues(horizontal = 16.dp)

@Composable
internal fun <T> ScrollableTabs(
    items: List<T>,
    selectedIndex: Int,
    onEvent: (Any) -> Unit,
    edgePadding: Dp,
    tabContent: @Composable (T) -> Unit,
) {
    PrimaryScrollableTabRow(selectedTabIndex = selectedIndex, edgePadding = edgePadding) {
        items.forEachIndexed { index, item ->
            Tab(selected = index == selectedIndex, onClick = { onEvent(PageSelected(index)) }) {
                Box(Modifier.padding(12.dp)) { tabContent(item) }
            }
        }
    }
}
