// Stand-in for the chat SDK's composer state: what the composer's slots draw from (the typed text, the recording step,
// what the current user may do in the channel).
package io.getstream.chat.android.ui.common.state.messages.composer

import io.getstream.chat.android.compose.viewmodel.messages.RecordingState

data class MessageComposerState(
    val inputValue: String = "",
    val recording: RecordingState = RecordingState.Idle,
    val ownCapabilities: Set<String> = emptySet(),
)
