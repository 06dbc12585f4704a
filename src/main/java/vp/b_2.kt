// The chat SDK's channel-list channel item under its shrunk name (vp.b_2), and its channel as the channel rows read it (a).
package vp

import io.getstream.chat.android.models.Channel

typealias b_2 = io.getstream.chat.android.compose.state.channels.list.ItemState.ChannelItemState

val b_2.a: Channel get() = channel
