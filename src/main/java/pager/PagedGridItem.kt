/*
 * Cell [index] of the paged gallery grid: the item's image, square and cropped, in the grid's item content form.
 * A tap goes to [onClick] and to the gallery's open action, a long press to its select action. [kind] tells which
 * grid built it; a cell whose item is not loaded yet stays empty.
 */
package pager

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.remember
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import gallery.GalleryActions

class PagedGridItem(
    private val items: LazyPagingItems<*>,
    private val actions: GalleryActions,
    private val onClick: (Any?) -> Any?,
    @JvmField val kind: Int,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        val item = items[index]
        val cell: @Composable () -> Unit = {
            val context = LocalContext.current
            val imageLoader = SingletonImageLoader.get(context)
            Box(
                Modifier.aspectRatio(1f).padding(1.dp).combinedClickable(
                    enabled = item != null,
                    onClick = {
                        onClick(item)
                        actions.onItemClick(item)
                    },
                    onLongClick = { actions.onItemLongClick(item) },
                ),
            ) {
                if (item != null) {
                    AsyncImage(
                        model = item,
                        contentDescription = null,
                        imageLoader = imageLoader,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
        (cell as (Composer, Int) -> Unit)(composer, 0)
    }
}
