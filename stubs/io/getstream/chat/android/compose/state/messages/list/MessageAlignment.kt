// Stand-in for the chat SDK's message alignment: the side of the message list a message row sits on.
package io.getstream.chat.android.compose.state.messages.list

import androidx.compose.ui.Alignment

/** [itemAlignment] places the row's content in the full-width row. */
enum class MessageAlignment(val itemAlignment: Alignment) {
    Start(Alignment.CenterStart),
    End(Alignment.CenterEnd),
}
