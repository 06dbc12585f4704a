/*
 * A section of a screen on a card (Compose material's Card with its own shape and colours). Plain-named (elevation in
 * dp as a Float), so that ChipRowComposables in Java can call it.
 */
package app.ui.support

import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SectionCard(modifier: Modifier?, elevation: Float, content: @Composable () -> Unit) {
    Card(modifier = modifier ?: Modifier, elevation = elevation.dp, content = content)
}
