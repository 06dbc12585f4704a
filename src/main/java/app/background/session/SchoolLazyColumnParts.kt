package app.background.session

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.messages.DataProvider
import app.widgets.ProgressIndicatorBox

/** The rows SchoolLazyColumnContent shows while the list's first load runs: ComposeLambdaCache's spacer section. */
val SpacerSection: @Composable LazyItemScope.(Int) -> Unit = LazyItemsContent

/** The More list's last row (SchoolLazyColumnContent): a progress row while [loadingMore] holds true (ActionSwitch kind 1). */
@Composable
fun SchoolItemsLoading(loadingMore: State<*>) {
    if (loadingMore.value == true) ProgressIndicatorBox(modifier = Modifier.fillMaxWidth(1f).padding(vertical = 12.dp))
}

/**
 * A More row for SchoolLazyColumnContent, which holds the row's handlers (the view model's event, the link and
 * the section to open) under list-content types.
 */
@Suppress("UNCHECKED_CAST")
fun MoreItemsContent(
    items: DataProvider,
    onItemClick: (LazyListScope) -> Unit,
    onOpenLink: (LazyListScope) -> Unit,
    state: MoreScreenState,
    onOpenSection: (LazyListScope) -> Unit,
): MoreItemsContent = MoreItemsContent(items, onItemClick as (Any?) -> Unit, onOpenLink as (Any?) -> Unit, state, onOpenSection as (Any?) -> Unit)
