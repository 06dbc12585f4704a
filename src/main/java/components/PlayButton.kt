/*
 * Centres a black play icon in a box whose size and position come only from the caller's modifier.
 */
package components

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The play mark over a video's preview. */
@Composable
fun PlayButton(contentDescription: String, modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        // The contentDescription goes to the icon for accessibility services.
        Icon(Icons.Filled.PlayArrow, contentDescription = contentDescription, tint = Color.Black)
    }
}
