/*
 * The chat SDK's default channel-list event handler under its shrunk package (Tq): built from the
 * queried channels and the client state, it keeps a channel listed while it matches the query.
 * Events about one channel go through b (the SDK's handleCidEvent), which subclasses override.
 */
package Tq

import io.getstream.chat.android.client.ClientState
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.events.CidEvent
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.state.event.handler.chat.factory.DefaultChatEventHandler
import io.getstream.chat.android.state.event.handler.chat.factory.EventHandlingResult
import kotlinx.coroutines.flow.StateFlow

@Suppress("UNCHECKED_CAST")
open class a_2(channels: StateFlow<*>, clientState: ClientState?) :
    DefaultChatEventHandler(channels as StateFlow<Map<String, Channel>?>, clientState) {

    override fun handleChatEvent(event: ChatEvent, filter: FilterObject, cachedChannel: Channel?): EventHandlingResult =
        if (event is CidEvent) b(event, filter, cachedChannel) else super.handleChatEvent(event, filter, cachedChannel)

    /** The default handling of an event about one channel. */
    open fun b(event: CidEvent, filter: FilterObject, cachedChannel: Channel?): EventHandlingResult =
        super.handleChatEvent(event, filter, cachedChannel)
}
