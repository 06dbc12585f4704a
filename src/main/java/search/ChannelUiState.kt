// A message search result with its channel, as the search-result renderer (app.theme.SearchResultItemRenderer)
// names it: the chat SDK's channel-list search item.
package search

typealias ChannelUiState = io.getstream.chat.android.compose.state.channels.list.ItemState.SearchMessageItemState
