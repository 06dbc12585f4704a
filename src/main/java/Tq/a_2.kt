/*
 * The chat SDK's default channel-list event handler under its shrunk package (Tq): built from the
 * queried channels and the client state, it keeps a channel listed while it matches the query.
 */
package Tq

import io.getstream.chat.android.client.ClientState
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.state.event.handler.chat.factory.DefaultChatEventHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Suppress("UNCHECKED_CAST")
open class a_2(channels: MutableStateFlow<*>, clientState: ClientState?) :
    DefaultChatEventHandler(channels as StateFlow<Map<String, Channel>?>, clientState)
