/*
 * Lazy-list item content that ignores its index and draws a full-width progress indicator with 12
 * dp of vertical padding, so every row it fills looks the same.
 */
package app.background.session

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.widgets.ProgressIndicatorBox

val LazyItemsContent: @Composable LazyItemScope.(Int) -> Unit = {
    ProgressIndicatorBox(modifier = Modifier.fillMaxWidth(1f).padding(vertical = 12.dp))
}
