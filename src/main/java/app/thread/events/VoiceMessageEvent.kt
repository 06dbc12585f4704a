// The message_sent event of a voice recording, under the names ActionTask kind 9 builds it by.
package app.thread.events

import io.getstream.chat.android.models.Message

fun VoiceMessageEvent(
    messageType: String?,
    isThread: Boolean,
    memberCount: Int,
    attachmentCount: Int,
    isGroupChannel: Boolean,
    voiceMessage: Message,
): MessageSentEvent = MessageSentEvent(messageType.orEmpty(), isThread, memberCount, attachmentCount, isGroupChannel, voiceMessage)
