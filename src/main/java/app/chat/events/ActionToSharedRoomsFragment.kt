/*
 * Builds the navigation action from the user metadata screen to the shared rooms screen, carrying
 * the full UserMetadataNavArgs under one bundle key. The arguments getter decides at run time
 * whether that class is stored as a Parcelable or a Serializable, and equality and hash follow
 * navArgs alone.
 */
package app.chat.events

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import java.io.Serializable

class ActionToSharedRoomsFragment(
    val navArgs: UserMetadataNavArgs
) : NavDirections {
    override val actionId: Int
        get() = R.id.actionUserMetadataFragmentToSharedRoomsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable takes priority over Serializable when both apply, and the check is on
            // UserMetadataNavArgs itself, not on the object's runtime subclass.
            if (Parcelable::class.java.isAssignableFrom(UserMetadataNavArgs::class.java)) {
                result.putParcelable("user_metadata_nav_args", this.navArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserMetadataNavArgs::class.java)
            ) {
                result.putSerializable("user_metadata_nav_args", this.navArgs as Serializable)
            } else {
                // Thrown from the getter when the class implements neither interface, so no
                // partial bundle is ever returned.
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

        other as ActionToSharedRoomsFragment

        if (navArgs != other.navArgs) return false

        return true
    }

    override fun hashCode(): Int {
        return navArgs.hashCode()
    }

    override fun toString(): String {
        return "ActionUserMetadataFragmentToSharedRoomsFragment(userMetadataNavArgs=$navArgs)"
    }
}
