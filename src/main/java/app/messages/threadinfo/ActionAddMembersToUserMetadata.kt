/*
 * Navigation step from the add-members screen to the user-metadata screen, carrying only a
 * UserMetadataNavArgs value. actionId selects the destination, and the arguments getter packs the
 * value into a new Bundle under one key on each read. AddMembersFragmentCallback builds instances
 * of it in both its thread-creation branch and its member-click branch.
 */
package app.messages.threadinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import java.io.Serializable

public class ActionAddMembersToUserMetadata(
  public val userMetadataNavArgs: UserMetadataNavArgs,
) : NavDirections {
  public override val actionId: Int = R.id.action_AddMembersFragment_to_UserMetadataFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is chosen over Serializable when the class is both; because the check is on the
      // declared type, an unsupported type makes every read of arguments throw
      // UnsupportedOperationException.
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
    if (other !is ActionAddMembersToUserMetadata) return false
    // Equality and hashCode rest on the single field, so both follow UserMetadataNavArgs's own
    // equals and hashCode.
    return userMetadataNavArgs == other.userMetadataNavArgs
  }

  override fun hashCode(): Int = userMetadataNavArgs.hashCode()

  override fun toString(): String =
      "ActionAddMembersFragmentToUserMetadataFragment(userMetadataNavArgs=" +
          userMetadataNavArgs + ")"
}
