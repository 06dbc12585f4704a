/*
 * Wraps a sent-with-mentions event as a value-compared MessageClickEvent.
 */
package app.chat.composer

import app.thread.events.MessageSentWithMentionsEvent

public data class OnMessageSentWithMentions(
  public val `event`: MessageSentWithMentionsEvent,
) : MessageClickEvent
