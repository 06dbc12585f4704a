/*
 * Draws the inner content of a text button within a Row, picking one of two layouts by an integer
 * kind fixed at construction and taking label strings from a UserMetadataState.
 */
package app.chat.events

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.messages.ui.AnimationSpecs
import app.theme.Typography
import chat.model.ChatColorPalette

class TextButtonContentLambda(
    private val labels: UserMetadataState,
    private val kind: Int
) {
    // Kind 0 shows the send-message label; any other kind shows the group label with a trailing icon.
    @Composable
    fun RowScope.TextButtonContent() {
        when (kind) {
            // The send-message label is colored from AnimationSpecs, not from the palette used by
            // the other branch.
            0 -> Text(
                labels.addSendMessageButtonName,
                color = AnimationSpecs.buttonLabelColor,
                style = Typography.bodyLarge
            )

            else -> {
                Text(
                    labels.groupButtonName,
                    color = ChatColorPalette.buttonContentColor,
                    style = Typography.bodyLarge
                )
                // The icon is decorative (no content description), uses the same tint as the group
                // label, and sits 4 dp after it in the row.
                Icon(
                    painter = painterResource(R.drawable.ic_add_member),
                    contentDescription = null,
                    tint = ChatColorPalette.buttonContentColor,
                    modifier = Modifier.padding(start = 4.dp)
                )
            }
        }
    }
}
