/*
 * The row of a card's pictures (app/attachments/ui/AttachmentSectionContent.kt calls it with its composer): each URL
 * in [urls] as an image in a row that scrolls sideways, [placeholder] while it loads; a tap hands the URL and its
 * position to [onClick].
 */
package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage

object ImageCarousel {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Carousel(
        urls: List<String>,
        modifier: Modifier,
        onClick: Function2<Any, Any, Unit>,
        contentPadding: PaddingValues,
        placeholder: Painter,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            LazyRow(modifier, contentPadding = contentPadding, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                itemsIndexed(urls) { index, url ->
                    AsyncImage(
                        url, null, SingletonImageLoader.get(LocalContext.current),
                        Modifier.fillMaxHeight().aspectRatio(1f).clickable { onClick(url, index) },
                        placeholder = placeholder,
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
