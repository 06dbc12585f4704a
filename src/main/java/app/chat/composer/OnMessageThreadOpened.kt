/*
 * Carries a cid and a member count as a value-compared MessageClickEvent.
 */
package app.chat.composer

public data class OnMessageThreadOpened(
  public val cid: String,
  public val memberCount: Int,
) : MessageClickEvent
