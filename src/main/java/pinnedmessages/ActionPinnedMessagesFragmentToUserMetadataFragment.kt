/*
 * Describes a navigation action to the user metadata screen that wraps a single
 * UserMetadataNavArgs value in a Bundle under one key.
 */
package pinnedmessages

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import java.io.Serializable

internal data class ActionPinnedMessagesFragmentToUserMetadataFragment(
    public val userMetadataNavArgs: UserMetadataNavArgs
) : NavDirections {
    public override val actionId: Int
        get() = 2131361909

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the declared class, not on the instance, so the same branch is
            // taken for every value, and Parcelable wins when both interfaces hold.
            if (Parcelable::class.java.isAssignableFrom(UserMetadataNavArgs::class.java)) {
                result.putParcelable("user_metadata_nav_args",
                    this.userMetadataNavArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserMetadataNavArgs::class.java)) {
                result.putSerializable("user_metadata_nav_args",
                    this.userMetadataNavArgs as Serializable)
            } else {
                // If the type is neither Parcelable nor Serializable, every read of arguments
                // throws, so navigation fails at the moment the bundle is built.
                throw UnsupportedOperationException("${UserMetadataNavArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
