/*
 * Shows an indeterminate circular spinner in a given colour, centred in a full-width box.
 */
package progress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A spinner in [color], centred across the row. */
@Composable
fun ProgressSpinner(modifier: Modifier = Modifier, color: Color) {
    // fillMaxWidth comes after the caller's modifier, so the box fills whatever width that
    // modifier leaves.
    Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = color)
    }
}
