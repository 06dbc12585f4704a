/*
 * Fills one slot of a row with either a share button or an empty spacer, depending on the host's
 * showAction flag. The button's click handler is built from the held content callback, options
 * list and position.
 */
package app.chat.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.chat.compose.ShareActionButton

class AttachmentSlotContent(
    private val host: MultipleChoiceViewHolder,
    private val content: (Any?) -> Unit,
    private val options: List<Any?>,
    private val position: Int,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        if (host.showAction) {
            // The handler is remembered with content, options and position as keys, so a change to
            // any of them creates a new handler.
            val callback = remember(content, options, position) {
                ItemClickHandler(content, options, position, 1)
            }
            // The caller's modifier is applied only to the button and is ignored on the spacer
            // path.
            ShareActionButton(onClick = callback, modifier = modifier)
        } else {
            // Keeps the slot at the minimum touch-target size when no action is shown.
            Spacer(modifier = Modifier.minimumInteractiveComponentSize())
        }
    }
}
