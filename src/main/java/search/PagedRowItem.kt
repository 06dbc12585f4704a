/*
 * Row [index] of a paged list: the item's text on a row that passes taps to [onClick], in the list's item content
 * form. [kind] tells which list built it; a row whose item is not loaded yet is blank.
 */
package search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

class PagedRowItem(
    @JvmField val kind: Int,
    private val items: LazyPagingItems<*>,
    private val onClick: (Any?) -> Any?,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = items[index]
        val row: @Composable () -> Unit = {
            Text(
                text = item?.toString().orEmpty(),
                modifier = Modifier.fillMaxWidth()
                    .clickable(enabled = item != null) { onClick(item) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
