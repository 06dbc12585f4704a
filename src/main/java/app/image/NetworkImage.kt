/*
 * An image loaded from its address.
 */
package app.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage

/**
 * Shows the image at [url] in the given bounds, with Coil loading it on demand and contentScale
 * deciding how it fits.
 */
@Composable
fun NetworkImage(url: String, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    val context = LocalContext.current
    // Uses the process-wide singleton loader instead of building one, so every call shares its
    // memory and disk caches.
    val imageLoader = SingletonImageLoader.get(context)
    AsyncImage(model = url, contentDescription = contentDescription, imageLoader = imageLoader, modifier = modifier, contentScale = contentScale)
}
