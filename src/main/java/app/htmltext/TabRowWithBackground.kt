/*
 * Returns a composable lambda that draws content in a top-end-aligned Box and overlays
 * TabDefaults.TabLabel when showBadge is true.
 */
package app.htmltext

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun TabRowWithBackground(content: @Composable () -> Unit, showBadge: Boolean): @Composable () -> Unit = {
    Box(modifier = Modifier, contentAlignment = Alignment.TopEnd) {
        content()
        if (showBadge) {
            TabDefaults.TabLabel(modifier = Modifier)
        }
    }
}
