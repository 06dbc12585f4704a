/*
 * Row [index] of the paged contact list: the contact's name, in the list's item content form. [kind] tells which
 * list built it; a row whose contact is not loaded yet is blank.
 */
package paging

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import contactmodels.Contact

class PagedContactItem(
    private val items: LazyPagingItems<*>,
    @JvmField val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = items[index]
        val row: @Composable () -> Unit = {
            Text(
                text = (item as? Contact)?.name ?: item?.toString().orEmpty(),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
