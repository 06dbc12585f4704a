/*
 * An image loaded from its address.
 */
package app.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.ImageLoader
import coil3.compose.AsyncImage

@Composable
fun NetworkImage(url: String, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    val context = LocalContext.current
    val imageLoader = remember(context) { ImageLoader.Builder(context).build() }
    AsyncImage(model = url, contentDescription = contentDescription, imageLoader = imageLoader, modifier = modifier, contentScale = contentScale)
}
