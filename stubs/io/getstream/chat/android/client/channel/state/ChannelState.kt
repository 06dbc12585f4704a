// Stand-in for the chat SDK's live state of one channel.
package io.getstream.chat.android.client.channel.state

import io.getstream.chat.android.models.Message
import kotlinx.coroutines.flow.StateFlow

interface ChannelState {
    val cid: String
    val messages: StateFlow<List<Message>>
}
