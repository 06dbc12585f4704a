// The chat SDK's typing row of a message list (TypingItemState) under its shrunk name (Or.E_2).
package Or

typealias E_2 = io.getstream.chat.android.ui.common.state.messages.list.TypingItemState
