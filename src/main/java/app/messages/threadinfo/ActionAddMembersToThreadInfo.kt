/*
 * Describes one navigation step from the add-members screen to the thread-info screen, carrying
 * the user metadata arguments, a channel id and an optional array of contacts. Navigation code
 * reads actionId to pick the destination and reads arguments to get the Bundle for the target
 * screen. The arguments getter builds a fresh Bundle on each read. equals, hashCode and toString
 * handle the array by its content, so two instances holding equal contacts count as equal.
 */
package app.messages.threadinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import java.io.Serializable

public class ActionAddMembersToThreadInfo(
  public val userMetadataNavArgs: UserMetadataNavArgs,
  public val channelId: String,
  public val contactsToAdd: Array<ContactsSectionItemUI>?,
) : NavDirections {
  public override val actionId: Int = R.id.action_AddMembersFragment_to_ThreadInfoFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // A null contactsToAdd is stored as a null value under its key rather than being left out of
      // the Bundle.
      result.putParcelableArray("contacts_to_add", this.contactsToAdd)
      result.putString("channel_id", this.channelId)
      // The check runs on the declared class, not on the value, so every instance takes the same
      // branch; if UserMetadataNavArgs implemented neither interface, every read of arguments
      // would throw.
      if (Parcelable::class.java.isAssignableFrom(UserMetadataNavArgs::class.java)) {
        result.putParcelable("user_metadata_nav_args", this.userMetadataNavArgs as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UserMetadataNavArgs::class.java)) {
        result.putSerializable("user_metadata_nav_args", this.userMetadataNavArgs as
            Serializable)
      } else {
        throw UnsupportedOperationException(UserMetadataNavArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionAddMembersToThreadInfo) return false
    // contentEquals compares element by element and treats two null arrays as equal, while a null
    // array and an empty array differ.
    if (!contactsToAdd.contentEquals(other.contactsToAdd)) return false
    if (channelId != other.channelId) return false
    if (userMetadataNavArgs != other.userMetadataNavArgs) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash starts from the array's content hash, or 0 when it is null, then folds in each
    // field with multiplier 31; with a null array, for example, the result is channelId.hashCode()
    // * 31 + userMetadataNavArgs.hashCode().
    var result = contactsToAdd?.contentHashCode() ?: 0
    result = result * 31 + channelId.hashCode()
    result = result * 31 + userMetadataNavArgs.hashCode()
    return result
  }

  override fun toString(): String =
      "ActionAddMembersFragmentToThreadInfoFragment(contactsToAdd=" +
          contactsToAdd.contentToString() + ", channelId=" + channelId +
          ", userMetadataNavArgs=" + userMetadataNavArgs + ")"
}
