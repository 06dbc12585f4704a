package app.analytics

import app.thread.events.MessageMediaAttachmentClickEvent
import io.getstream.chat.android.models.Message

/** The media-viewed analytics event of a thread's message, under the names the thread's gallery launcher gives it. */
fun OnMediaAttachmentClick(channelId: String, participantCount: Int, message: Message): MessageMediaAttachmentClickEvent =
    MessageMediaAttachmentClickEvent(threadId = channelId, participants = participantCount, message = message)
