// The title a channel is shown under, as app.theme's channel-name formatter gives it and the search-result
// renderer reads it from ChatStyleLocals.LocalChannelNameFormatter.
package channelformat

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

interface ChannelNameFormatter {
    /** The title of [channel] as [currentUser] sees it. */
    fun getDisplayName(channel: Channel, currentUser: User?): String
}
