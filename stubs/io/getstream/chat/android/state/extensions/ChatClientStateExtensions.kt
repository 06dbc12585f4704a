// Stand-in for the chat SDK's state extensions: live channel-list queries over the in-memory store.
package io.getstream.chat.android.state.extensions

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.events.ChannelUpdatedEvent
import io.getstream.chat.android.client.events.CidEvent
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.state.event.handler.chat.factory.ChatEventHandlerFactory
import io.getstream.chat.android.state.event.handler.chat.factory.EventHandlingResult
import io.getstream.chat.android.state.plugin.state.QueryChannelsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Answers [request] and keeps the answer live: each event the client emits goes through the
 * factory's handler, which adds, refreshes or removes channels, and every change to a listed
 * channel (messages, reads, mutes) is shown at once.
 */
fun ChatClient.queryChannelsAsState(
    request: QueryChannelsRequest,
    chatEventHandlerFactory: ChatEventHandlerFactory = ChatEventHandlerFactory(clientState),
    coroutineScope: CoroutineScope,
): StateFlow<QueryChannelsState?> {
    val byCid = MutableStateFlow<Map<String, Channel>?>(null)
    val channels = MutableStateFlow<List<Channel>?>(null)
    val loading = MutableStateFlow(true)
    val endOfChannels = MutableStateFlow(false)
    val handler = chatEventHandlerFactory.chatEventHandler(byCid)

    fun publish(map: Map<String, Channel>) {
        byCid.value = map
        channels.value = map.values.sortedWith(request.querySort.comparator)
    }

    coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
        launch(start = CoroutineStart.UNDISPATCHED) {
            events.collect { event ->
                val cid = (event as? CidEvent)?.cid
                val current = byCid.value ?: return@collect
                when (val result = handler.handleChatEvent(event, request.filter, cid?.let { store.viewChannel(it) })) {
                    is EventHandlingResult.Add -> publish(current + (result.channel.cid to result.channel))
                    is EventHandlingResult.Remove -> publish(current - result.cid)
                    is EventHandlingResult.WatchAndAdd ->
                        store.viewChannel(result.cid)?.let { publish(current + (it.cid to it)) }
                    EventHandlingResult.Skip -> Unit
                }
            }
        }
        val first = store.queryChannels(request)
        publish(first.associateBy { it.cid })
        endOfChannels.value = first.size < request.limit
        loading.value = false
        // Each channel of the user whose view changed (messages, reads, mutes, fields) goes through the
        // handler as a channel update, so the list gains channels that now match and loses those that
        // no longer do.
        var seen = emptyMap<String, Channel>()
        combine(store.channels, clientState.user) { all, _ -> all }.collect { all ->
            val me = clientState.user.value?.id
            val views = all.keys.mapNotNull { store.viewChannel(it) }
                .filter { ch -> me == null || ch.members.isEmpty() || ch.members.any { it.user.id == me } }
                .associateBy { it.cid }
            var current = byCid.value ?: return@collect
            for ((cid, now) in views) {
                if (seen[cid] == now) continue
                current = when (val result = handler.handleChatEvent(ChannelUpdatedEvent(now), request.filter, now)) {
                    is EventHandlingResult.Add -> current + (cid to result.channel)
                    is EventHandlingResult.Remove -> current - result.cid
                    is EventHandlingResult.WatchAndAdd -> store.viewChannel(result.cid)?.let { current + (it.cid to it) } ?: current
                    EventHandlingResult.Skip -> if (current.containsKey(cid)) current + (cid to now) else current
                }
            }
            seen = views
            if (current != byCid.value) publish(current)
        }
    }
    return MutableStateFlow(QueryChannelsState(request, channels, loading, endOfChannels))
}
