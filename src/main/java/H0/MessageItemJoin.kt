// The chat SDK's message item in the compiled call form the channel's message row uses (H0.c_2.k): the message, the
// current user, an optional modifier, the long-press handler, three more one-argument handlers, and slots the row
// leaves at their defaults (null). Draws the sender's name (not for the user's own messages) over the message text,
// right-aligned for the user's own messages; a long press hands the message to [onLongItemClick].
package H0

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

@OptIn(ExperimentalFoundationApi::class)
fun c_2.k(
    message: Message,
    currentUser: User?,
    modifier: Modifier?,
    onLongItemClick: (Any?) -> Unit,
    onReactionsClick: ((Any?) -> Unit)?,
    onThreadClick: ((Any?) -> Unit)?,
    slot7: Any?,
    slot8: Any?,
    slot9: Any?,
    onQuotedMessageClick: ((Any?) -> Unit)?,
    slot11: Any?,
    slot12: Any?,
    slot13: Any?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val own = currentUser != null && message.user.id == currentUser.id
    val body: @Composable () -> Unit = {
        Column(
            modifier = (modifier ?: Modifier).fillMaxWidth()
                .combinedClickable(onClick = {}, onLongClick = { onLongItemClick(message) })
                .padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalAlignment = if (own) Alignment.End else Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            if (!own) {
                Text(
                    message.user.name.ifBlank { message.user.id },
                    style = ChatTheme.localTypography.current.footnoteBold,
                    color = ChatTheme.localColors.current.textLowEmphasis,
                )
            }
            Text(message.text, style = ChatTheme.localTypography.current.body, color = ChatTheme.localColors.current.textHighEmphasis)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}
