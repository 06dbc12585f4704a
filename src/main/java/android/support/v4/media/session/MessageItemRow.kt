/*
 * A message section's row in the compiled call form StateBoundContent uses (renderMessageItem with its composer and
 * changed flags): the message's text, on one line when compact, dimmed and deaf to taps when not enabled, and
 * nothing when not visible; a tap hands the message to onAction.
 */
package android.support.v4.media.session

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.messages.MessageItemState

@Suppress("UNCHECKED_CAST")
fun MessageItemState.renderMessageItem(isCompact: Boolean, onAction: (Any?) -> Unit, composer: Composer, changed: Int) {
    val row: @Composable () -> Unit = { MessageItemRow(this, isCompact, onAction) }
    (row as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

@Composable
private fun MessageItemRow(state: MessageItemState, isCompact: Boolean, onAction: (Any?) -> Unit) {
    if (!state.isVisible) return
    val message = state.item.message
    Text(
        text = message.text,
        maxLines = if (isCompact) 1 else Int.MAX_VALUE,
        overflow = TextOverflow.Ellipsis,
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (state.isEnabled) 1f else 0.5f)
            .clickable(enabled = state.isEnabled) { onAction(message) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
    )
}
