/*
 * The channel's members header (what a thread with no messages yet shows in its message list, the first commit's
 * MessageListContent2 in direct-message mode and MessageContentRenderer kind 7): each member of [channel] but the
 * [currentUser], with avatar and name; a tap on one goes to [onUserClick] with that member's id.
 */
package app.chat.members

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

object ChannelMembersComposables {
    @Composable
    fun ChannelMembersHeader(
        channel: Channel,
        currentUser: User?,
        modifier: Modifier = Modifier,
        onUserClick: (String) -> Any?,
        onClick: (() -> Unit)? = null,
    ) {
        val others = channel.members.map { it.user }.filter { it.id != currentUser?.id }
        Column(
            modifier.let { if (onClick != null) it.clickable { onClick() } else it }.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            for (user in others) {
                Row(
                    Modifier.clickable { onUserClick(user.id) },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    android.support.v4.media.session.d(user.image, user.name, Modifier, { onUserClick(user.id) })
                    Text(user.name)
                }
            }
        }
    }
}
