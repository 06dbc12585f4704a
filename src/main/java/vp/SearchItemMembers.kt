// The chat SDK's channel-list search item (vp.c_2) under the shrunk member names the search rows read: a, the message found; b, its channel.
package vp

import io.getstream.chat.android.compose.state.channels.list.ItemState
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message

val ItemState.SearchMessageItemState.a: Message get() = message

val ItemState.SearchMessageItemState.b: Channel? get() = channel
