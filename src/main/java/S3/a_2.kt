/*
 * The per-index key and content type of a paged list (paging-compose itemKey and itemContentType),
 * merged under one shrunk name: kind 1 gives the key of the item at an index, kind 0 its content
 * type, each through [selector] when one is given.
 */
package S3

import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey

class a_2(
    @JvmField val kind: Int,
    private val items: LazyPagingItems<*>,
    private val selector: ((Any) -> Any?)?,
) : (Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any? {
        val paged = items as LazyPagingItems<Any>
        return when (kind) {
            1 -> paged.itemKey(selector?.let { select -> { item: Any -> select(item)!! } })(index)
            else -> paged.itemContentType(selector)(index)
        }
    }
}
