package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.CircleShape
import coil3.compose.AsyncImage

/** An image loaded from [url] (nothing is drawn while it is null), clipped to a circle. */
@Composable
fun RemoteImage(url: String?, modifier: Modifier, contentDescription: String?) {
    val context = LocalContext.current
    val imageLoader = SingletonImageLoader.get(context)
    AsyncImage(
        model = url,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = modifier.clip(CircleShape),
    )
}
