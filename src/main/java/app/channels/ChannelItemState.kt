// A channel-list row's state under the name the channel item lambdas use: the chat SDK's ItemState.ChannelItemState.
package app.channels

typealias ChannelItemState = io.getstream.chat.android.compose.state.channels.list.ItemState.ChannelItemState
