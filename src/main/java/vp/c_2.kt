// The chat SDK's channel-list search item, a message found with its channel, under its shrunk name (vp.c_2).
package vp

typealias c_2 = io.getstream.chat.android.compose.state.channels.list.ItemState.SearchMessageItemState
