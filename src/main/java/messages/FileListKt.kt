/*
 * A thread's message row in the compiled call form CustomMessageItemContent uses (FileListKt.MessageItem, with its
 * composer and changed flags): the sender's initial when avatars show, the sender (named as the thread's users name
 * them) over the message's text, its time when details show, and, on the current user's own message, a tick once the
 * chat service holds it when the read indicator shows; a highlighted row is tinted. A tap hands the message to onClick.
 */
package messages

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import java.text.DateFormat

object FileListKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun MessageItem(
        scope: RowScope,
        item: MessageItemState,
        highlighted: Boolean,
        showAvatar: Boolean,
        showDetails: Boolean,
        showReadIndicator: Boolean,
        users: List<User>,
        onClick: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val row: @Composable () -> Unit = {
            MessageRow(scope, item, highlighted, showAvatar, showDetails, showReadIndicator, users, onClick as (Any?) -> Any?)
        }
        (row as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

@Composable
private fun MessageRow(
    scope: RowScope,
    item: MessageItemState,
    highlighted: Boolean,
    showAvatar: Boolean,
    showDetails: Boolean,
    showReadIndicator: Boolean,
    users: List<User>,
    onClick: (Any?) -> Any?,
) = with(scope) {
    val message = item.a
    val sender = users.firstOrNull { it.id == message.user.id }?.name?.takeIf { it.isNotEmpty() } ?: message.user.name
    Row(
        Modifier
            .weight(1f)
            .background(if (highlighted) Color(0xFFFFF4CC) else Color.Transparent)
            .clickable { onClick(message) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        if (showAvatar) {
            Box(Modifier.size(32.dp).background(Color(0xFFDADDE3), CircleShape), contentAlignment = Alignment.Center) {
                Text(sender.take(1).uppercase())
            }
        }
        Column(Modifier.padding(start = 8.dp)) {
            Text(sender)
            Text(message.text)
            val time = message.createdAt ?: message.createdLocallyAt
            if (showDetails && time != null) Text(DateFormat.getTimeInstance(DateFormat.SHORT).format(time), color = Color.Gray)
            val own = item.f != null && message.user.id == item.f.id
            if (showReadIndicator && own && message.syncStatus == SyncStatus.COMPLETED) Text("✓", color = Color.Gray)
        }
    }
}
