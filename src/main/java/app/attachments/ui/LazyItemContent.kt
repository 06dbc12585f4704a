/*
 * Holds a shared lazy-list row lambda that draws a full-width Placeholder.
 */
package app.attachments.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.support.Placeholder

object LazyItemContent {

    /**
     * Ignores the row index, so every row looks identical.
     */
    val content: @Composable LazyItemScope.(Int) -> Unit = {
        Placeholder(
            Modifier.fillMaxWidth()
        )
    }
}
