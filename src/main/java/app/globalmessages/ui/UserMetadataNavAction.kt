/*
 * Describes a navigation from the media file list to the user metadata screen that carries one
 * UserMetadataNavArgs value. The navigation component reads actionId and arguments. Each read of
 * arguments packs navArgs into a new Bundle, and equality and hashing depend on navArgs alone.
 */
package app.globalmessages.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import java.io.Serializable

class UserMetadataNavAction(val navArgs: UserMetadataNavArgs) : NavDirections {
    override val actionId: Int
        get() = R.id.action_mediaFileListFragment_to_userMetadataFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at the declared class, not the instance. Parcelable wins when both
            // interfaces are implemented and Serializable is the fallback. Any other type throws
            // UnsupportedOperationException every time arguments is read.
            if (Parcelable::class.java.isAssignableFrom(UserMetadataNavArgs::class.java)) {
                result.putParcelable("user_metadata_nav_args", this.navArgs as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(UserMetadataNavArgs::class.java)) {
                    throw UnsupportedOperationException(
                        UserMetadataNavArgs::class.java.name + " must implement Parcelable or " +
                                "Serializable or must be an Enum."
                    )
                }

                result.putSerializable("user_metadata_nav_args", this.navArgs as Serializable)
            }

            return result
        }

    /**
     * Equal navArgs give equal actions and equal hash codes, which keeps hashCode consistent with
     * equals.
     */
    override fun hashCode(): Int {
        return this.navArgs.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> {
                return true
            }
            other !is UserMetadataNavAction -> {
                return false
            }
            else -> {
                if (this.navArgs != other.navArgs) {
                    return false
                }

                return true
            }
        }
    }

    override fun toString(): String {
        return "ActionMediaFileListFragmentToUserMetadataFragment(userMetadataNavArgs=" + this.navArgs + ")"
    }
}
