/*
 * Renders one entry of the reorderable poll option list. It takes the option at the given index
 * from the supplied list and wraps its row in a ReorderableItem keyed by that option's key. The
 * drag flag and the shared state are passed down to ReorderablePollOptionItem.
 */
package chat.ui.compose

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

internal class PollOptionItemsContent(
    private val options: List<PollOptionItem>,
    private val coroutineScope: ReorderableLazyListState,
    private val spacing: Float,
    private val optionsState: MutableState<MutableList<PollOptionItem>>,
    private val context: Context,
    private val onOptionsChange: (List<PollOptionItem>) -> Unit,
) {
    @Composable
    operator fun invoke(
        itemsScope: LazyItemScope,
        index: Int,
    ) {
        val option = options[index]
        val itemKey = option.key

        // This key must match the key given to the lazy list, or the reorder state cannot find
        // this item.
        itemsScope.ReorderableItem(coroutineScope, key = itemKey) { isDragging ->
            ReorderablePollOptionItem(
                weight = spacing, item = option, optionsState = optionsState,
                index = index, context = context, onOptionsChange = onOptionsChange,
            )(this, isDragging)
        }
    }
}
