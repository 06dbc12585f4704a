/*
 * Navigation directions that carry an attachment and a channel id from the media file list to the
 * file display destination. Each read of arguments builds a new Bundle, with the attachment under
 * "attachment" and the id under "channel_id". equals and hashCode both compare the two fields.
 */
package app.globalmessages.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.global.messages.ui.models.BranelorAttachment
import java.io.Serializable

class ActionMediaFileListToMediaFileDisplay(
    val attachment: BranelorAttachment, val channelId: String
) : NavDirections {

    override val arguments: Bundle get() {
        val result = Bundle()
        // The check looks at the class rather than the instance, so every attachment takes the
        // same branch. If both interfaces apply, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(BranelorAttachment::class.java)) {
            result.putParcelable("attachment", this.attachment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BranelorAttachment::class.java)) {
            result.putSerializable("attachment", this.attachment as Serializable)
        } else {
            // If the type is neither, every read of arguments throws.
            throw UnsupportedOperationException(
                BranelorAttachment::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("channel_id", this.channelId)
        return result
    }

    override val actionId: Int get() = R.id.actionMediaFileListFragmentToMediaFileDisplayFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionMediaFileListToMediaFileDisplay) return false

        if (attachment != other.attachment) return false
        if (channelId != other.channelId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = attachment.hashCode()
        // Combines the two field hashes with multiplier 31, in line with equals comparing both
        // fields.
        result = 31 * result + channelId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionMediaFileListFragmentToMediaFileDisplayFragment(attachment=$attachment, channelId=$channelId)"
    }

}
