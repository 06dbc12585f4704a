/*
 * The pinned-messages read of an AdapterFactory that the view-model component wires with the chat
 * repository as its primary.
 */
package pinnedmessages

import app.chat.filter.ChatClientProvider
import app.chat.result.ChatUserLoaded
import app.chat4.AdapterFactory

/** Channel [cid]'s pinned messages, newest pin first; null when the chat server can't be read. */
internal suspend operator fun AdapterFactory.invoke(cid: String): List<Any?>? =
    when (val result = (primary as ChatClientProvider).pinnedMessages(cid)) {
        is ChatUserLoaded<*> -> result.chatUser as List<Any?>?
        else -> null
    }
