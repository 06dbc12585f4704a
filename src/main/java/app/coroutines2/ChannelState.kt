/*
 * The channel a message screen shows, as its reactions row reads it (the member count among others).
 */
package app.coroutines2

import io.getstream.chat.android.models.Channel

class ChannelState(private val channel: Channel) {
    fun channel(): Channel = channel
}
