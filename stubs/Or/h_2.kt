// The chat SDK's message row of a message list (MessageItemState) under its shrunk name (Or.h_2).
package Or

typealias h_2 = io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
