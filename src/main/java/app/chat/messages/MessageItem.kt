// A message row of the chat SDK's message list, under the name DispatchingAction (kind 3) reads its message from.
package app.chat.messages

typealias MessageItem = io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
