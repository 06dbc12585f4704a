/*
 * Navigation step from thread info to the pinned-messages screen, carrying one channel id. A new
 * Bundle holding that id under channel_id is built on every read of arguments. Equality and
 * hashing use only the id, so steps for the same channel compare equal.
 */
package app.messages.threadinfo

import android.os.Bundle
import androidx.navigation.NavDirections

public class ActionThreadInfoToPinnedMessages(
  public val channelId: String,
) : NavDirections {
  public override val actionId: Int =
      R.id.action_ThreadInfoFragment_to_PinnedMessagesFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("channel_id", this.channelId)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionThreadInfoToPinnedMessages) return false
    return channelId == other.channelId
  }

  override fun hashCode(): Int = channelId.hashCode()

  override fun toString(): String =
      "ActionThreadInfoFragmentToPinnedMessagesFragment(channelId=" + channelId + ")"
}
