/*
 * Describes the navigation step from the message thread screen to the user metadata screen, whose
 * only argument is the metadata object. Each read of arguments builds a new Bundle holding it
 * under user_metadata_nav_args: as Parcelable when its declared class implements that, else as
 * Serializable, else it throws UnsupportedOperationException. Equality and hashing depend on the
 * metadata object alone.
 */
package app.chat.composer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import java.io.Serializable

class ActionMessageThreadFragmentToUserMetadataFragment(
    public val userMetadataNavArgs: UserMetadataNavArgs
) : NavDirections {
  public override val actionId: Int = app.border.R.id.action_messageThreadFragment_to_userMetadataFragment
  public override val arguments: Bundle
    get() {
      val result = Bundle()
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

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // This needs an exact class match rather than an instanceof test, so a subclass instance never
    // equals this one.
    if (other == null || other::class.java != this::class.java) return false
    val otherAction = other as app.chat.composer.ActionMessageThreadFragmentToUserMetadataFragment
    if (this.userMetadataNavArgs != otherAction.userMetadataNavArgs) return false
    return true
  }

  public override fun hashCode(): Int {
    // This matches equals, since only the metadata object takes part, so equal directions hash
    // alike.
    val result = userMetadataNavArgs.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionMessageThreadFragmentToUserMetadataFragment(" + "userMetadataNavArgs=" +
      userMetadataNavArgs + ")"
}
