/*
 * The channel a message screen shows, as its reactions row reads it (the member count among others),
 * and the chat client that channelOpened and votePollOption call.
 */
package app.coroutines2

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Channel

class ChannelState(private val channel: Channel) {
    fun channel(): Channel = channel

    val chatClient: ChatClient get() = ChatClient.instance()
}
