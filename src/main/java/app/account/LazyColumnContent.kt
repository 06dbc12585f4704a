/*
 * Fills a lazy list with one ListItemContent row for each element of uiState. The variant picks
 * both the content type key and the mode passed to each row.
 */
package app.account

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.lists.DefaultContentType
import app.model.Language

internal class LazyColumnContent(
    private val uiState: ArrayList<*>,
    private val account: Language,
    private val onAction: (Any) -> Unit,
    private val variant: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(
        LazyColumn: LazyListScope,
    ) {
        // Variant 0 pairs EmptyLambda.Empty as contentType with row mode 0. Every other value uses
        // DefaultContentType.Instance and mode 1.
        when (variant) {
            0 -> LazyColumn.items(uiState, contentType = EmptyLambda.Empty) { item ->
                ListItemContent(item, account, onAction, 0)
            }
            else -> LazyColumn.items(uiState, contentType = DefaultContentType.Instance) { item ->
                ListItemContent(item, account, onAction, 1)
            }
        }
    }
}
