/*
 * Builds the navigation action from the user metadata screen to the quick contacts screen, handing
 * over the whole UserMetadataNavArgs object under one bundle key. The arguments getter checks at
 * run time which of Parcelable or Serializable that class implements to choose how to store it,
 * and equality and hash come straight from navArgs.
 */
package app.chat.events

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import java.io.Serializable

class ActionToQuickContactsFragment(
    val navArgs: UserMetadataNavArgs
) : NavDirections {
    override val actionId: Int
        get() = R.id.actionUserMetaDataToQuickContactsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a class implementing both is stored as a Parcelable;
            // the test uses the declared class, not the runtime type of navArgs.
            if (Parcelable::class.java.isAssignableFrom(UserMetadataNavArgs::class.java)) {
                result.putParcelable("user_metadata_nav_args", this.navArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserMetadataNavArgs::class.java)
            ) {
                result.putSerializable("user_metadata_nav_args", this.navArgs as Serializable)
            } else {
                // Reached only if the class implements neither interface, so any caller reading
                // arguments gets this exception instead of a bundle.
                throw UnsupportedOperationException(
                    UserMetadataNavArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActionToQuickContactsFragment

        if (navArgs != other.navArgs) return false

        return true
    }

    override fun hashCode(): Int {
        return navArgs.hashCode()
    }

    override fun toString(): String {
        return "ActionUserMetaDataToQuickContactsFragment(userMetadataNavArgs=$navArgs)"
    }
}
