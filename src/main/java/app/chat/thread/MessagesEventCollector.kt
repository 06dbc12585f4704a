/*
 * Acts only when receiving the channel event yields non-null, then calls the adapter.
 */
package app.chat.thread

import app.messages.contacts.ChannelDetails
import app.media.DataEvent
import com.branelor.chat.ui.MessagesListFragment

internal suspend fun MessagesListFragment.handleChannelEvent(it: DataEvent<ChannelDetails>) {
    it.receive()?.let {
        adapter.u()
    }
}
