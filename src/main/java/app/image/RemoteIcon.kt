/*
 * A small image loaded from its address, with a fallback shown while it loads or when it fails (or has no address).
 * Plain-named (no value-class parameter), so that ImageComposables in Java can call it.
 */
package app.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import coil3.compose.SubcomposeAsyncImage

@Composable
fun RemoteIcon(url: String?, modifier: Modifier?, contentDescription: String?, fallback: @Composable () -> Unit) {
    if (url.isNullOrEmpty()) {
        fallback()
        return
    }
    val context = LocalContext.current
    val imageLoader = SingletonImageLoader.get(context)
    SubcomposeAsyncImage(
        model = url,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = modifier ?: Modifier,
        loading = { fallback() },
        error = { fallback() },
    )
}
