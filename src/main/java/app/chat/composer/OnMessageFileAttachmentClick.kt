/*
 * Wraps a file-attachment click event so it travels as a MessageClickEvent.
 */
package app.chat.composer

import app.thread.events.MessageFileAttachmentClickEvent

public data class OnMessageFileAttachmentClick(
  public val `event`: MessageFileAttachmentClickEvent,
) : MessageClickEvent
