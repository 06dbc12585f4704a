package app.messages

/**
 * A message row of a message section (StateBoundContent): the chat list's item, whether the row takes taps
 * ([isEnabled]) and whether it is drawn at all ([isVisible]).
 */
data class MessageItemState(
    val item: io.getstream.chat.android.ui.common.state.messages.list.MessageItemState,
    val isEnabled: Boolean = true,
    val isVisible: Boolean = true,
)
