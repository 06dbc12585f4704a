/*
 * Sets a ComposeView's content to a single text line; each call replaces what it showed before.
 */
package app.ui4

import androidx.compose.material3.Text
import androidx.compose.ui.platform.ComposeView

fun showText(view: ComposeView, text: String) {
    view.setContent { Text(text) }
}
