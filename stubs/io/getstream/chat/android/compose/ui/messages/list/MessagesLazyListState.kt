// Stand-in for the chat SDK's message list scroll state: the list's LazyListState and what places a focused message
// in it (the list's offset handler).
package io.getstream.chat.android.compose.ui.messages.list

import androidx.compose.foundation.lazy.LazyListState

class MessagesLazyListState @JvmOverloads constructor(
    val lazyListState: LazyListState = LazyListState(),
    val messageOffsetHandler: Any? = null,
)
