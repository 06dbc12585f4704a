/*
 * The header area a screen's scaffold content shows (app.chat.composer.EmptyStateEvent.paddedHeader): it takes the
 * space its modifier gives it, inside the scaffold's padding, and holds no content of its own.
 */
package app.header

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun HeaderSection(modifier: Modifier = Modifier) {
    Box(modifier)
}
