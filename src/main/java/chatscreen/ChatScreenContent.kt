package chatscreen

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The body of the chat screen inside the scaffold's padding (ComposeBlockLambda block 15). */
@Composable
fun ChatScreenContent(modifier: Modifier, content: @Composable () -> Unit = {}) {
    Box(modifier) { content() }
}
