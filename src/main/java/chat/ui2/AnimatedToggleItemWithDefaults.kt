package chat.ui2

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The toggle at the end of a captioned row (app.account.ItemContentLambda): [itemContent] in a button that calls [onToggle]. */
@Composable
fun AnimatedToggleItemWithDefaults(onToggle: () -> Unit, modifier: Modifier, itemContent: @Composable () -> Unit) {
    IconButton(onClick = onToggle, modifier = modifier) { itemContent() }
}
