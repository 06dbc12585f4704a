/*
 * Builds composable content blocks for a pinned-message card and for a button row. cardContent
 * returns a ColumnScope block that calls n0_2.h with the message, the user and a remembered
 * do-nothing click handler. It then shows the message text when it is non-empty and calls G_2.a
 * only when renderText is true. buttonContent returns a RowScope block with an optional progress
 * indicator and a single text label.
 */
package pinnedmessages

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.crypto.tink.shaded.protobuf.n0_2
import com.launchdarkly.sdk.android.G_2
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import theme.AccentColor
import theme.PrimaryTextColor
import theme.SecondaryTextColor
import typography.BodyTextStyle
import typography.ButtonTextStyle

internal object PinnedMessageComposable {

    fun cardContent(
        message: Message,
        user: User,
        renderText: Boolean,
        renderAttachments: Boolean,
        kind: Int
    ): @Composable ColumnScope.() -> Unit {
        // With kind 0 the text colour follows renderText, primary when true and secondary when
        // false; every other kind always uses the primary colour.
        if (kind == 0) {
            return {
                // remember keeps the same no-op lambda across recompositions, so the callee
                // receives a stable argument instead of a new instance each time.
                val onUserClick = remember { { _: User -> } }
                n0_2.h(message, user, onUserClick)
                val textColor = if (renderText) PrimaryTextColor else SecondaryTextColor
                // Empty text skips the Text node entirely, so no empty padded row is drawn.
                if (message.text.length > 0) {
                    Text(
                        text = message.text,
                        modifier = Modifier.padding(8.dp),
                        color = textColor,
                        style = BodyTextStyle
                    )
                }
                // renderAttachments is only passed through to G_2.a, so it has no effect when
                // renderText is false.
                if (renderText) {
                    G_2.a(
                        renderAttachments,
                        message,
                        user,
                        Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
                    )
                }
            }
        }
        return {
            val onUserClick = remember { { _: User -> } }
            n0_2.h(message, user, onUserClick)
            if (message.text.length > 0) {
                Text(
                    text = message.text,
                    modifier = Modifier.padding(8.dp),
                    color = PrimaryTextColor,
                    style = BodyTextStyle
                )
            }
            if (renderText) {
                G_2.a(
                    renderAttachments,
                    message,
                    user,
                    Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
                )
            }
        }
    }

    fun buttonContent(
        channelName: String,
        isAdmin: Boolean,
        username: String,
        hasUsername: Boolean
    ): @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The spinner appears only when both flags are true; it is 24 by 24 dp, with a track
            // in the accent colour at half alpha.
            if (isAdmin && hasUsername) {
                CircularProgressIndicator(
                    modifier = Modifier.width(24.dp).height(24.dp),
                    color = AccentColor,
                    trackColor = AccentColor.copy(alpha = 0.5f)
                )
            }
            // Example: hasUsername true with channelName "General" shows "General", while
            // hasUsername false or an empty channelName falls back to username.
            val value = if (hasUsername && channelName.length > 0) channelName else username
            Text(
                text = value,
                modifier = Modifier.padding(8.dp),
                style = ButtonTextStyle
            )
        }
    }
}
