/*
 * Draws a round Compose avatar: the initials sit on the background colour, and a remote image
 * fills the circle over them when a URL is given.
 */
package app.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import common.RemoteImage

/** A round avatar of [size]: the person's initials on [backgroundColor], covered by their picture when there is one. */
@Composable
fun InitialsAvatar(
    size: Dp,
    initials: String,
    imageUrl: String?,
    textColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    // Clip comes before background in the modifier chain, so both the colour and the image are cut
    // to the circle.
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        // The font size is 40% of the avatar size, in sp. For example, a 40.dp avatar gets 16.sp
        // text. maxLines = 1 keeps long initials on one line.
        Text(text = initials, color = textColor, fontSize = (size.value * 0.4f).sp, maxLines = 1)
        // Placed after the text, so the image is drawn on top of it. A null or empty URL leaves
        // only the initials showing.
        if (!imageUrl.isNullOrEmpty()) RemoteImage(imageUrl, Modifier.fillMaxSize(), null)
    }
}
