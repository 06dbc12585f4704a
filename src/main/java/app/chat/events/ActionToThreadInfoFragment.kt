/*
 * Builds the navigation action from the user metadata screen to the thread info screen, passing
 * the UserMetadataNavArgs object, a channel id and an optional array of contacts to add. The
 * getter stores the nav args as a Parcelable or a Serializable, depending on which interface the
 * class implements. It then adds the channel id and the contacts array, and equality and hash
 * compare the array by content.
 */
package app.chat.events

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import java.io.Serializable

class ActionToThreadInfoFragment(
    val navArgs: UserMetadataNavArgs,
    val channelId: String,
    val contactsToAdd: Array<ContactsSectionItemUI>?
) : NavDirections {
    override val actionId: Int
        get() = R.id.actionUserMetadataFragmentToThreadInfoFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A class implementing both interfaces takes this branch; if it implements neither,
            // the getter throws before the channel id or contacts are added.
            if (Parcelable::class.java.isAssignableFrom(UserMetadataNavArgs::class.java)) {
                result.putParcelable("user_metadata_nav_args", this.navArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserMetadataNavArgs::class.java)
            ) {
                result.putSerializable("user_metadata_nav_args", this.navArgs as Serializable)
            } else {
                throw UnsupportedOperationException(
                    UserMetadataNavArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putString("channel_id", this.channelId)
            // When contactsToAdd is null, the key is still written and holds null.
            result.putParcelableArray("contacts_to_add", this.contactsToAdd)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActionToThreadInfoFragment

        if (navArgs != other.navArgs) return false
        if (channelId != other.channelId) return false
        // Arrays are compared element by element, so two actions built from separate arrays with
        // equal items are equal; two null arrays also count as equal.
        if (!contactsToAdd.contentEquals(other.contactsToAdd)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = navArgs.hashCode()
        result = 31 * result + channelId.hashCode()
        // A null array contributes 0, in line with equals treating two null arrays as equal.
        result = 31 * result + (contactsToAdd?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionUserMetadataFragmentToThreadInfoFragment(userMetadataNavArgs=$navArgs, channelId=$channelId, contactsToAdd=${contactsToAdd.contentToString()})"
    }
}
