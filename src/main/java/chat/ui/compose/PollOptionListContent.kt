/*
 * Builds the lazy list content for the poll options from the current options state, emitting one
 * reorderable row per option.
 */
package chat.ui.compose

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import sh.calvin.reorderable.ReorderableLazyListState

internal class PollOptionListContent(
    private val optionsState: MutableState<MutableList<PollOptionItem>>,
    private val coroutineScope: ReorderableLazyListState,
    private val spacing: Float,
    private val context: Context,
    private val onOptionsChange: (List<PollOptionItem>) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazy: LazyListScope) {
        // Read once, so every row indexes into the same snapshot of the list.
        val value = optionsState.value

        // Keys come from each option's key, so rows keep their identity while dragged; duplicate
        // keys make the lazy list throw.
        lazy.itemsIndexed(
            items = value,
            key = { _, item -> item.key },
        ) { index, _ ->
            PollOptionItemsContent(
                options = value, coroutineScope = coroutineScope, spacing = spacing,
                optionsState = optionsState, context = context, onOptionsChange = onOptionsChange,
            )(this, index)
        }
    }
}
