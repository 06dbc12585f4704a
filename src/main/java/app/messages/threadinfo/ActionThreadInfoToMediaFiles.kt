/*
 * Navigation action that carries only a channel id, which the destination reads under the key
 * channel_id from a Bundle built anew on each access; equality and hashing use that id alone.
 */
package app.messages.threadinfo

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionThreadInfoToMediaFiles(val channelId: String) : NavDirections {

    // Navigation action resource id
    override val actionId: Int
        get() = 2131361925

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("channel_id", channelId)
            return result
        }

    @Override
    override fun hashCode(): Int {
        // Equal channel ids give equal hashes, which matches equals below.
        return channelId.hashCode()
    }

    @Override
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionThreadInfoToMediaFiles) {
            return false
        }
        if (!channelId.equals(other.channelId)) {
            return false
        }
        return true
    }

    @Override
    override fun toString(): String {
        return "ActionThreadInfoFragmentToMediaFilesListFragment(channelId=" + channelId + ")"
    }
}
