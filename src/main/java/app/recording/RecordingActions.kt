/*
 * The composer's audio recording actions under the name the thread screen (app.chat.composer.MessagesScreenContent)
 * imports.
 */
package app.recording

typealias RecordingActions = io.getstream.chat.android.compose.ui.messages.composer.actions.AudioRecordingActions
