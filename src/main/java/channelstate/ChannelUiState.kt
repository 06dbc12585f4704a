// A channel of the channel list, as its rows' slots take it (the chat SDK's channel item state).
package channelstate

typealias ChannelUiState = io.getstream.chat.android.compose.state.channels.list.ItemState.ChannelItemState
