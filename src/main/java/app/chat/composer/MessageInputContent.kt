/*
 * Picks between an active and an inert send button from the thread's permissions and its canSend
 * flag. It also reports changes in the permission to the caller. The caller keeps the previous
 * permission value, and this composable compares against it on each composition and calls
 * onSendAllowedChanged when it differs.
 */
package app.chat.composer

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.chat.theme.ChatColors
import app.chat.util2.ChatUtils
import app.theme.BrandColors

@Composable
fun RowScope.MessageInputContent(
    threadState: ChatThreadState,
    previousSendAllowed: Boolean,
    notifyChanges: Boolean,
    enabled: Boolean,
    inputState: ComposerState,
    callbacks: ComposerCallbacks,
    onSendAllowedChanged: (Boolean) -> Unit,
    content: @Composable () -> Unit
) {
    // Only the exact "send-message" entry in the thread's permissions enables sending.
    val sendAllowed = threadState.permissions.contains("send-message")

    // The callback fires only when notifyChanges is true and the value moved; for example,
    // previous false and now true calls it with true, and a repeat of true stays silent.
    if (notifyChanges && previousSendAllowed != sendAllowed) {
        onSendAllowedChanged(sendAllowed)
    }

    // canSend is read through this wrapper's value, and because && short-circuits, it is only read
    // once sendAllowed is true.
    val lazyAllowed = ChatUtils.newLazy { threadState.canSend }

    if (sendAllowed && lazyAllowed.value) {
        Row {
            // The active button hands the thread state, notify flag, content lambda and enabled
            // flag to onSend and shows the active icon in the brand colour.
            FilledIconButton(
                onClick = { callbacks.onSend(threadState, notifyChanges, content, enabled) },
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .size(32.dp),
                shape = RoundedCornerShape(8.dp),
                colors = IconButtonColors(
                    BrandColors.primary,
                    BrandColors.primary,
                    ChatColors.divider,
                    ChatColors.textSecondary
                ),
                content = { SendButtonIcon(inputState, active = true) }
            )
        }
    } else {
        // Sending is not permitted: the button does nothing.
        Row {
            // All four colours are transparent, so only the inactive icon is visible.
            FilledIconButton(
                onClick = {},
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .size(32.dp),
                shape = RoundedCornerShape(8.dp),
                colors = IconButtonColors(
                    Color.Transparent,
                    Color.Transparent,
                    Color.Transparent,
                    Color.Transparent
                ),
                content = { SendButtonIcon(inputState, active = false) }
            )
        }
    }
}
