/*
 * The loading placeholder as composables call it (app/attachments/ui/LazyItemContent.kt): ChipRowComposables.kt's
 * Placeholder, a grey chip, drawn with the composition's composer.
 */
package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun Placeholder(modifier: Modifier = Modifier) {
    Placeholder(modifier, currentComposer, 0)
}
