/*
 * Describes one navigation action that carries a channel id and a user-metadata argument object to
 * its destination, handing both to the navigation controller in a Bundle that is built fresh on
 * each read of arguments. Equality, hashing and toString all cover the same two fields, so two
 * instances built from equal values are interchangeable.
 */
package app.messages.threadinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import java.io.Serializable

class ActionThreadInfoToAddMembers(val channelId: String, val userMetadataNavArgs: UserMetadataNavArgs) : NavDirections {

    // Navigation action resource id
    override val actionId: Int
        get() = 2131361924

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("channel_id", channelId)
            // The class check tries Parcelable first, then Serializable; if UserMetadataNavArgs is
            // neither, every read of arguments throws instead of navigating.
            if (Parcelable::class.java.isAssignableFrom(UserMetadataNavArgs::class.java)) {
                result.putParcelable("user_metadata_nav_args", userMetadataNavArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserMetadataNavArgs::class.java)) {
                result.putSerializable("user_metadata_nav_args", userMetadataNavArgs as Serializable)
            } else {
                throw UnsupportedOperationException(UserMetadataNavArgs::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    @Override
    override fun hashCode(): Int {
        // The channel id hash is multiplied by 31 and the args hash is added; for example, hashes
        // 2 and 5 give 67.
        return channelId.hashCode() * 31 + userMetadataNavArgs.hashCode()
    }

    @Override
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionThreadInfoToAddMembers) {
            return false
        }
        if (!channelId.equals(other.channelId)) {
            return false
        }
        if (!userMetadataNavArgs.equals(other.userMetadataNavArgs)) {
            return false
        }
        return true
    }

    @Override
    override fun toString(): String {
        return "ActionThreadInfoFragmentToAddMembersFragment(channelId=" + channelId + ", userMetadataNavArgs=" + userMetadataNavArgs + ")"
    }
}
