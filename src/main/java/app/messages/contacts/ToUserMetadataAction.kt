/*
 * Describes navigation from quick contacts to the user metadata screen, storing the nav args under
 * one bundle key.
 */
package app.messages.contacts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections as E_2
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import java.io.Serializable

data class ToUserMetadataAction(
    val userMetadataNavArgs: UserMetadataNavArgs
) : E_2 {
    override val actionId: Int = R.id.action_quickContactsFragment_to_userMetadataFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // The check inspects the class, not the instance, so every call takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(UserMetadataNavArgs::class.java)) {
                putParcelable("user_metadata_nav_args", userMetadataNavArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserMetadataNavArgs::class.java)) {
                putSerializable("user_metadata_nav_args", userMetadataNavArgs as Serializable)
            } else {
                // This is reached only if UserMetadataNavArgs is neither Parcelable nor
                // Serializable, and reading arguments then throws.
                throw UnsupportedOperationException(
                    UserMetadataNavArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override fun toString(): String {
        // Prints the navigation action name rather than the class name.
        return "ActionQuickContactsFragmentToUserMetadataFragment(userMetadataNavArgs=" + userMetadataNavArgs + ")"
    }
}
