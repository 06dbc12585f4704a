// Stand-in for the chat SDK's composer state: what the composer's slots draw from (the typed text, the recording step).
package io.getstream.chat.android.ui.common.state.messages.composer

import io.getstream.chat.android.compose.viewmodel.messages.RecordingState

data class MessageComposerState(
    val inputValue: String = "",
    val recording: RecordingState = RecordingState.Idle,
)
