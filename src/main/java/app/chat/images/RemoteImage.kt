/*
 * An image of [size] in [shape] loaded from [url], [placeholder] while there is none (no url); [showPlaceholder] off
 * leaves the placeholder's box empty.
 */
package app.chat.images

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage

@Composable
fun RemoteImage(
    url: String?,
    modifier: Modifier,
    contentDescription: String?,
    shape: Shape,
    size: Dp,
    showPlaceholder: Boolean,
    contentScale: ContentScale,
    placeholder: @Composable () -> Unit,
) {
    if (url.isNullOrBlank()) {
        placeholder()
    } else {
        AsyncImage(
            model = url,
            contentDescription = contentDescription,
            imageLoader = SingletonImageLoader.get(LocalContext.current),
            modifier = modifier.size(size).clip(shape),
            contentScale = contentScale,
        )
    }
}
