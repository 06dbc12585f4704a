// The chat SDK's message-list state (MessageListState) under its shrunk name (Or.p_2): the list view model's state as
// the first commit's MessageListContent2 hands it on to its rows.
package Or

typealias p_2 = io.getstream.chat.android.ui.common.state.messages.list.MessageListState
