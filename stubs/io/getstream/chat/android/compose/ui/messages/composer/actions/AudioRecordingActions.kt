// Stand-in for the chat SDK's composer audio-recording callbacks.
package io.getstream.chat.android.compose.ui.messages.composer.actions

data class AudioRecordingActions(
    val onStartRecording: (Any) -> Unit,
    val onHoldRecording: (Any) -> Unit,
    val onLockRecording: () -> Unit,
    val onCancelRecording: () -> Unit,
    val onDeleteRecording: () -> Unit,
    val onStopRecording: () -> Unit,
    val onRecordingSeek: (Float) -> Unit,
    val onToggleRecordingPlayback: () -> Unit,
    val onRecordingSliderDragStart: (Float) -> Unit,
    val onRecordingSliderDragStop: (Float) -> Unit,
    val onSendRecording: () -> Unit,
) {
    companion object
}
