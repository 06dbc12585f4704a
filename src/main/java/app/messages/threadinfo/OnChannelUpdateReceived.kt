/*
 * Wraps a received Channel as a ChannelUpdateEvent whose data-class equality compares that
 * channel.
 */
package app.messages.threadinfo

import io.getstream.chat.android.models.Channel

data class OnChannelUpdateReceived(
    val channel: Channel,
) : ChannelUpdateEvent
