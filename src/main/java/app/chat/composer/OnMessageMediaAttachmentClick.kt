/*
 * Wraps a media-attachment click event so it travels as a MessageClickEvent.
 */
package app.chat.composer

import app.thread.events.MessageMediaAttachmentClickEvent

public data class OnMessageMediaAttachmentClick(
  public val `event`: MessageMediaAttachmentClickEvent,
) : MessageClickEvent
