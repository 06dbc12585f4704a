// Stand-in for the chat SDK's channel-name formatter: builds the title a channel is shown under.
package io.getstream.chat.android.ui.common.helper

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

interface ChannelNameFormatter {
    /** The title of [channel] as [currentUser] sees it. */
    fun formatChannelName(channel: Channel, currentUser: User?): String
}
