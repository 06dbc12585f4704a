/*
 * Describes the navigation action from the user-metadata screen to another instance of itself,
 * carrying one UserMetadataNavArgs under the key user_metadata_nav_args.
 */
package app.chat.events

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import java.io.Serializable

data class ActionUserMetadataFragmentToUserMetadataFragment(
    val userMetadataNavArgs : UserMetadataNavArgs
):NavDirections{
    override val arguments: Bundle get() {
        val result = Bundle()
        // The test checks the declared class, so every call takes the same branch; Parcelable is
        // chosen when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(UserMetadataNavArgs::class.java)) {
            result.putParcelable("user_metadata_nav_args", this.userMetadataNavArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserMetadataNavArgs::class.java)) {
            result.putSerializable("user_metadata_nav_args", this.userMetadataNavArgs as Serializable)
        } else {
            // Thrown when the type implements neither interface.
            throw UnsupportedOperationException(UserMetadataNavArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }
    override val actionId get() = R.id.action_userMetadataFragment_to_UserMetadataFragment
}
