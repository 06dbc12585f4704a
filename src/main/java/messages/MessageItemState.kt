package messages

typealias MessageItemState = io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
