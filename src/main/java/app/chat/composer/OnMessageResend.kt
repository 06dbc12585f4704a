/*
 * Wraps a resend event as a MessageClickEvent, compared by value.
 */
package app.chat.composer

import app.thread.events.MessageResendEvent

public data class OnMessageResend(
  public val `event`: MessageResendEvent,
) : MessageClickEvent
