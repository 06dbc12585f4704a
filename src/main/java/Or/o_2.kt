// The chat SDK's message list row (MessageListItemState) under its shrunk name (Or.o_2).
package Or

typealias o_2 = io.getstream.chat.android.ui.common.state.messages.list.MessageListItemState
