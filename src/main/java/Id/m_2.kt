/*
 * A paged list's content (shrunk to Id.m_2, a LazyListScope receiver): a row per loaded item, in bold while it is
 * picked ([uiState]); a tap hands the item to [onClick], a long press to [onLongClick].
 */
package Id

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

class m_2(
    private val items: LazyPagingItems<*>,
    private val uiState: X9.n0_2,
    private val onClick: Function1<*, *>,
    private val context: Context,
    private val onLongClick: Function1<*, *>,
) : Function1<Any?, Any?> {
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(items.itemCount) { index ->
            val item = items[index] ?: return@items
            Text(
                item.toString(),
                Modifier.fillMaxWidth()
                    .combinedClickable(
                        onClick = { (onClick as (Any?) -> Any?).invoke(item) },
                        onLongClick = { (onLongClick as (Any?) -> Any?).invoke(item) },
                    )
                    .padding(vertical = 12.dp),
                fontWeight = if (item in uiState.selected) FontWeight.Bold else null,
            )
        }
        return Unit
    }
}
