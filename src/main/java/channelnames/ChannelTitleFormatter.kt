@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The title a channel's header shows (app/chat/util3/ChatUtilsKt.kt's ChannelSubtitle): app.theme's channel-name
// formatter, as the channel list and search results title a channel.
package channelnames

import android.content.Context
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

class ChannelTitleFormatter(context: Context) {
    private val formatter: channelformat.ChannelNameFormatter = app.theme.ChannelNameFormatter(context)

    fun format(channel: Channel, currentUser: User?): String = formatter.getDisplayName(channel, currentUser)
}
