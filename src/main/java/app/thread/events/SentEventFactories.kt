/*
 * The message_sent and user_mentioned events under the names app.account.SwitchingInvoker builds them by, from a
 * thread id that may be unset (an empty id then).
 */
package app.thread.events

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message

fun MessageSentInfo(
    threadId: String?,
    sendAsDirectMessages: Boolean,
    participants: Int,
    totalAttachments: Int,
    threadNameAdded: Boolean,
    message: Message,
): MessageSentEvent = MessageSentEvent(threadId.orEmpty(), sendAsDirectMessages, participants, totalAttachments, threadNameAdded, message)

fun MentionsInfo(
    threadId: String?,
    channel: Channel,
    totalAttachments: Int,
    threadNameAdded: Boolean,
    message: Message,
    roles: ArrayList<String>,
): MessageSentWithMentionsEvent = MessageSentWithMentionsEvent(threadId.orEmpty(), channel, totalAttachments, threadNameAdded, message, roles)
