// A channel of the channel list under the other name its rows' slot lambdas take it by (the chat SDK's channel item state).
package channelstate

typealias ChannelItemState = io.getstream.chat.android.compose.state.channels.list.ItemState.ChannelItemState
