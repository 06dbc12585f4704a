/*
 * The text composable under the name the label and preview screens import: this package's Text.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TextComposable(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(text = text, modifier = modifier)
}
