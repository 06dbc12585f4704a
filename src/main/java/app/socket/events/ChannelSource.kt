// Whatever holds a chat channel as last seen (its channel), whose data socket events update.
package app.socket.events

import io.getstream.chat.android.models.Channel

interface ChannelSource {
    val channel: Channel
}
