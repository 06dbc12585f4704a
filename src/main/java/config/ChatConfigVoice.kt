/*
 * The composer view model's members under the names ActionTask kind 9 (sending a voice recording) calls them by:
 * the message the recording goes out as is built from the typed input for the message_sent event, then the
 * recording is sent.
 */
package config

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState
import kotlinx.coroutines.flow.StateFlow

/** A new message with [messageText] and [attachments], not sent. */
fun ChatConfig.createMessage(messageText: String, attachments: List<Attachment>): Message =
    buildNewMessage(messageText, attachments)

/** The composer's state: the typed text and the recording step. */
val ChatConfig.channelState: StateFlow<MessageComposerState> get() = messageComposerState

/** The text typed into the composer, which the voice message carries. */
val MessageComposerState.channelId: String get() = inputValue

/** Sends the finished recording and ends it. */
fun ChatConfig.close() = sendRecording()
