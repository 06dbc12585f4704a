/*
 * A message row of the chat SDK's message list (MessageItemState) under its shrunk name (Or.n_2): a the message, f the
 * current user (whose language the translation is for), k the other members who read it. The list's message rows are
 * of this class, so the thread screen's long-press sheet finds the selected message's row among them.
 */
package Or

typealias n_2 = io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
