/*
 * Row [index] of the search results: the result's text; a tap passes it to [onItemClick], a long press to
 * [onItemAction]. [kind] tells which list built it.
 */
package app.actions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import results.ResultsState

/**
 * Serves as a lazy list item lambda: invoke gets each row's index and reads results at that index,
 * so the index must be below results.size or the get throws. state and kind are kept but never
 * read in invoke.
 */
class ResultItemContent(
    private val results: List<*>,
    private val state: ResultsState,
    private val onItemClick: (Any?) -> Any?,
    private val onItemAction: (Any?) -> Any?,
    @JvmField val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * combinedClickable is experimental foundation API, so the opt-in is needed for the long-press
     * handler.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The element is read once, outside the row lambda, so the text and both click handlers
        // use the same result; a null element shows "null".
        val result = results[index]
        val row: @Composable () -> Unit = {
            Text(
                text = result.toString(),
                modifier = Modifier.fillMaxWidth()
                    .combinedClickable(onClick = { onItemClick(result) }, onLongClick = { onItemAction(result) })
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
