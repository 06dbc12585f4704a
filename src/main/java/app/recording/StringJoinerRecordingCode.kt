// The recording actions' companion as the first commit's no-op recording callbacks (StringJoiner kinds 16 to 18) read it.
package app.recording

import io.getstream.chat.android.compose.ui.messages.composer.actions.AudioRecordingActions

val AudioRecordingActions.Companion.code: AudioRecordingActions.Companion get() = this
