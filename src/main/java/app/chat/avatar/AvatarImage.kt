/*
 * A round avatar of [size]: the picture at [url], else [name]'s initials in [textStyle], [textSize]'s small size
 * under 48dp and its large one from there.
 */
package app.chat.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chat.theme.AvatarTextSize
import app.ui.theme.ClassesMapper
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage

/**
 * Draws a circle filled with the brand colour, so the initials sit on that colour and a loaded
 * picture covers it.
 */
@Composable
fun AvatarImage(url: String, name: String, modifier: Modifier = Modifier, size: Dp, textStyle: TextStyle, textSize: AvatarTextSize) {
    // The caller's modifier is extended here, so its padding or clicks apply to the circle.
    Box(modifier.size(size).clip(CircleShape).background(ClassesMapper.primary, CircleShape), contentAlignment = Alignment.Center) {
        // A blank or whitespace-only URL counts as no picture.
        if (url.isBlank()) {
            // Takes one uppercased letter from each of the first two non-blank words: "ana  maria
            // lee" gives "AM", and an empty name gives no text.
            val initials = name.split(" ").filter { it.isNotBlank() }.take(2).joinToString("") { it.take(1).uppercase() }
            // The 48dp threshold is strict: a 40dp avatar gets the small size and a 48dp one the
            // large.
            Text(initials, color = Color.White, style = textStyle.copy(fontSize = if (size < 48.dp) textSize.small else textSize.large))
        } else {
            // Uses the app-wide Coil loader and crops the picture to fill the circle; the name
            // serves as its content description.
            AsyncImage(
                model = url,
                contentDescription = name,
                imageLoader = SingletonImageLoader.get(LocalContext.current),
                modifier = Modifier.size(size),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
