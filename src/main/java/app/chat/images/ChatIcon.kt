/*
 * Shows a painter as an image for the chat screens, with no loading or fallback of its own; the
 * modifier and scale default to none and Fit.
 */
package app.chat.images

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** The chat screens' image of a painter (app.actions.ErrorPlaceholder's icon): foundation's Image. */
@Composable
fun ChatIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // Foundation's Image treats a null contentDescription as decorative and gives accessibility
    // services no description for it.
    Image(painter = painter, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
}
