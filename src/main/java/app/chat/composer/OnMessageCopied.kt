/*
 * Wraps a MessageCopiedEvent so it can be passed wherever a MessageClickEvent is expected.
 */
package app.chat.composer

import app.thread.events.MessageCopiedEvent

data class OnMessageCopied(val event: MessageCopiedEvent) : MessageClickEvent
