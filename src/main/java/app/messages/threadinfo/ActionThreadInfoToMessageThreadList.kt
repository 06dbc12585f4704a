/*
 * Navigation step from thread info to the message thread list, carrying the id of a channel named
 * as hidden and archived. The arguments getter builds a new Bundle on each read, holding that id
 * and an explicit null message entry. equals and toString follow the same two values, with the
 * message fixed at null.
 */
package app.messages.threadinfo

import android.os.Bundle
import androidx.navigation.NavDirections

public class ActionThreadInfoToMessageThreadList(
  public val hiddenAndArchivedChannelId: String,
) : NavDirections {
  public override val actionId: Int = R.id.action_ThreadInfoFragment_to_MessageThreadListFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("hidden_and_archived_channel_id", this.hiddenAndArchivedChannelId)
      // The message key is always written, with null, so the entry exists in the Bundle even
      // though it holds no value.
      result.putString("message", null)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionThreadInfoToMessageThreadList) return false
    return hiddenAndArchivedChannelId == other.hiddenAndArchivedChannelId
  }

  // The message argument is always null and adds nothing but the multiplier.
  override fun hashCode(): Int = hiddenAndArchivedChannelId.hashCode() * 31

  override fun toString(): String =
      "ActionThreadInfoFragmentToMessageThreadListFragment(hiddenAndArchivedChannelId=" +
          hiddenAndArchivedChannelId + ", message=null)"
}
