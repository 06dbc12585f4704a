/*
 * A channel update event that names a channel id, the member to remove and a member list that may
 * be null.
 */
package app.messages.threadinfo

import io.getstream.chat.android.models.Member

public data class RemoveChannelMember(
  public val channelId: String,
  public val memberToRemove: Member,
  public val members: List<Member>?,
) : ChannelUpdateEvent
