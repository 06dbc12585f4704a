/*
 * Draws a drawable resource as an image that screen readers skip, sized and placed by the caller's
 * modifier.
 */
package illustrations

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** A decorative illustration from the drawable [image]. */
@Composable
fun Illustration(image: Int, modifier: Modifier) {
    // A null contentDescription marks the image as decorative.
    Image(painterResource(image), contentDescription = null, modifier = modifier)
}
