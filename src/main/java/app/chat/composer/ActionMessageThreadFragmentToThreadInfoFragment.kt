/*
 * Describes a navigation step from the message thread screen to the thread info screen, carrying a
 * channel id and user metadata arguments. The arguments getter builds a fresh Bundle on each read,
 * storing the channel id, a null contacts array and the metadata object as Parcelable or
 * Serializable, depending on what its class implements. Equality, hashing and toString cover all
 * three arguments, so two directions built from the same values compare equal.
 */
package app.chat.composer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import java.io.Serializable
import java.util.Arrays

class ActionMessageThreadFragmentToThreadInfoFragment(
    public val channelId: String,
    public val userMetadataNavArgs: UserMetadataNavArgs
) : NavDirections {
  public override val actionId: Int = app.border.R.id.action_messageThreadFragment_to_threadInfoFragment
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("channel_id", this.channelId)
      result.putParcelableArray("contacts_to_add", null)
      // The check is on the declared class, so the same branch runs for every instance; if neither
      // interface applies, reading arguments throws rather than returning a partial Bundle.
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
    if (other == null || other::class.java != this::class.java) return false
    val otherAction = other as app.chat.composer.ActionMessageThreadFragmentToThreadInfoFragment
    if (this.channelId != otherAction.channelId) return false
    if (!Arrays.equals(null as Array<Any?>?, null as Array<Any?>?)) return false
    if (this.userMetadataNavArgs != otherAction.userMetadataNavArgs) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = channelId.hashCode()
    // Arrays.hashCode of null is 0, so the contacts slot adds nothing beyond the multiply by 31.
    result = 31 * result + Arrays.hashCode(null as Array<Any?>?)
    result = 31 * result + userMetadataNavArgs.hashCode()
    return result
  }

  public override fun toString(): String {
    val contactsToAdd = Arrays.toString(null as Array<Any?>?)
    return "ActionMessageThreadFragmentToThreadInfoFragment(" + "channelId=" + channelId + ", " +
        "contactsToAdd=" + contactsToAdd + ", " + "userMetadataNavArgs=" + userMetadataNavArgs +
        ")"
  }
}
