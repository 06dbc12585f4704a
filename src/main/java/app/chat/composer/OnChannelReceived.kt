package app.chat.composer

import io.getstream.chat.android.models.Channel

/**
 * A MessageClickEvent that carries the Channel it was built with.
 */
data class OnChannelReceived(
    val channel: Channel,
) : MessageClickEvent
