/*
 * Event carrying the message item state used to build its options.
 */
package app.messages.selected

import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState

data class Initialize(
    val messageItemState: MessageItemState,
)
