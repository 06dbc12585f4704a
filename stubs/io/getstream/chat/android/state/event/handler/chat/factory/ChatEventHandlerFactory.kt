// Stand-in for the chat SDK's channel-list event handling: decides how each event changes a queried channel list.
package io.getstream.chat.android.state.event.handler.chat.factory

import io.getstream.chat.android.client.ClientState
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.events.ChannelHiddenEvent
import io.getstream.chat.android.client.events.CidEvent
import io.getstream.chat.android.client.events.MemberRemovedEvent
import io.getstream.chat.android.client.events.NotificationRemovedFromChannelEvent
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import kotlinx.coroutines.flow.StateFlow

/** What a queried channel list does with one event. */
sealed class EventHandlingResult {
    data class Add(val channel: Channel) : EventHandlingResult()
    data class Remove(val cid: String) : EventHandlingResult()
    /** Watch the channel [cid] and add it to the list, as the client holds it. */
    data class WatchAndAdd(val cid: String) : EventHandlingResult()
    object Skip : EventHandlingResult()
}

fun interface ChatEventHandler {
    fun handleChatEvent(event: ChatEvent, filter: FilterObject, cachedChannel: Channel?): EventHandlingResult
}

/**
 * Keeps a channel in the list while it matches the query's filter: a changed channel that matches
 * is added (or refreshed), one that no longer matches, or that the user left, is removed.
 */
open class DefaultChatEventHandler(
    protected val channels: StateFlow<Map<String, Channel>?>,
    protected val clientState: ClientState?,
) : ChatEventHandler {
    override fun handleChatEvent(event: ChatEvent, filter: FilterObject, cachedChannel: Channel?): EventHandlingResult {
        if (event !is CidEvent) return EventHandlingResult.Skip
        val me = clientState?.user?.value?.id
        if (event is NotificationRemovedFromChannelEvent) return EventHandlingResult.Remove(event.cid)
        if (event is MemberRemovedEvent && event.member.user.id == me) return EventHandlingResult.Remove(event.cid)
        val listed = channels.value?.get(event.cid)
        if (event is ChannelHiddenEvent && listed != null && !filter.matches(listed.copy(hidden = true))) {
            return EventHandlingResult.Remove(event.cid)
        }
        val channel = cachedChannel ?: return EventHandlingResult.Skip
        return when {
            filter.matches(channel) -> EventHandlingResult.Add(channel)
            listed != null -> EventHandlingResult.Remove(event.cid)
            else -> EventHandlingResult.Skip
        }
    }
}

/** Builds the handler a queried channel list uses; override [chatEventHandler] for other rules. */
open class ChatEventHandlerFactory(private val clientState: ClientState? = null) {
    open fun chatEventHandler(channels: StateFlow<Map<String, Channel>?>): ChatEventHandler =
        DefaultChatEventHandler(channels, clientState)
}
