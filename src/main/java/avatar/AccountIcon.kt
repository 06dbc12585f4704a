/*
 * Draws a round account icon: a box of the given size is clipped to a circle and filled with the
 * background colour, and holds either the initials or the avatar image loaded through the app-wide
 * image loader.
 */
package avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage

/**
 * A round account icon of [size]: the avatar image when [avatarUrl] is set, else [name] (the
 * initials) in [color] on [backgroundColor].
 */
@Composable
fun AccountIcon(size: Dp, name: String, avatarUrl: String?, color: Color, backgroundColor: Color) {
    Box(
        Modifier.size(size).clip(CircleShape).background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        // An empty url counts as no avatar, so the initials show for both null and empty urls.
        if (avatarUrl.isNullOrEmpty()) {
            Text(name, color = color)
        } else {
            val context = LocalContext.current
            val imageLoader = SingletonImageLoader.get(context)
            // While the image loads, or if it fails, the circle shows only its background colour,
            // not the initials.
            AsyncImage(model = avatarUrl, contentDescription = name, imageLoader = imageLoader, modifier = Modifier.size(size))
        }
    }
}
