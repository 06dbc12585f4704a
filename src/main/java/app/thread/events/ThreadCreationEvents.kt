/*
 * The thread events of the new-message screen under the names its send handler (app.messages.contacts.SendMessageLambda)
 * builds them by: a thread created, its name added, and message_sent with that handler's argument names.
 */
package app.thread.events

import io.getstream.chat.android.models.Message

/** message_thread_created: the new thread's id, participants, name flag and broadcast flag. */
typealias ThreadCreationEvent = MessageThreadCreatedEvent

/** message_thread_name_added of a group named where it is created. */
typealias ThreadCreatedEvent = MessageThreadNameAddedEvent

/** Where a thread was named (THREAD_CREATION_FLOW: the new-message screen). */
typealias ThreadCreationFlow = ThreadNameSource

/**
 * message_sent: a reply here is a broadcast (sent as direct messages), replyInThread a named group. [channelId] is
 * typed nullable only so that this function's parameter types differ from the event's constructor's.
 */
fun MessageSentEvent(
    channelId: String?,
    isReply: Boolean,
    participantCount: Int,
    attachmentCount: Int,
    replyInThread: Boolean,
    message: Message,
): MessageSentEvent = MessageSentEvent(
    threadId = channelId.orEmpty(),
    sendAsDirectMessages = isReply,
    participants = participantCount,
    totalAttachments = attachmentCount,
    threadNameAdded = replyInThread,
    message = message,
)
