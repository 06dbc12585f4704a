/*
 * Acts only when receiving the channel event yields non-null, then calls the adapter.
 */
package app.chat.thread

import app.messages.contacts.ChannelDetails
import app.media.DataEvent
import com.branelor.chat.ui.MessagesListFragment
import kotlin.coroutines.Continuation

internal suspend fun MessagesListFragment.handleChannelEvent(it: DataEvent<ChannelDetails>) {
    it.take()?.let {
        adapter.refresh()
    }
}

/**
 * The class messages list's collector of class selections: each new selection reloads the list
 * (handleChannelEvent).
 */
class MessagesEventCollector(
    private val fragment: MessagesListFragment,
    private val continuation: Continuation<*>?,
) : suspend (DataEvent<ChannelDetails>) -> Unit {
    override suspend fun invoke(event: DataEvent<ChannelDetails>) {
        fragment.handleChannelEvent(event)
    }
}
