/*
 * Describes a navigation action from the media list to the media gallery that carries an
 * attachment array and a channel id. Reading arguments packs both into a Bundle under the keys
 * "attachments" and "channel_id". Two actions are equal when the attachment arrays match element
 * by element and the channel ids match.
 */
package app.globalmessages.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.branelor.global.messages.ui.models.BranelorAttachment

class ActionMediaListFragmentToMediaGalleryFragment(
        val attachments: Array<BranelorAttachment>,
        val channelId: String
) : NavDirections {
    override val actionId: Int = R.id.action_mediaListFragment_to_mediaGalleryFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionMediaListFragmentToMediaGalleryFragment) return false

        // Arrays compare by identity with ==, so the elements are compared here, and hashCode uses
        // contentHashCode to stay consistent with that.
        if (!attachments.contentEquals(other.attachments)) return false
        if (channelId != other.channelId) return false

        return true
    }

    override val arguments: Bundle
        get() {
            // Each read of arguments builds a new Bundle.
            val result = Bundle()
            result.putParcelableArray("attachments", this.attachments)
            result.putString("channel_id", this.channelId)
            return result
        }

    override fun hashCode(): Int {
        var result = attachments.contentHashCode()
        result = 31 * result + channelId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionMediaListFragmentToMediaGalleryFragment(attachments=${attachments.contentToString()}, channelId=$channelId)"
    }
}
