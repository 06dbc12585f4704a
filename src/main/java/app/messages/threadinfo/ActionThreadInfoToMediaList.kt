/*
 * Navigation action whose only argument is a channel id, put in a fresh Bundle under channel_id
 * each time arguments is read; two instances are equal exactly when their ids are equal.
 */
package app.messages.threadinfo

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionThreadInfoToMediaList(val channelId: String) : NavDirections {

    // Navigation action resource id
    override val actionId: Int
        get() = 2131361926

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("channel_id", channelId)
            return result
        }

    @Override
    override fun hashCode(): Int {
        // The hash is the channel id's own hash, which keeps it consistent with equals.
        return channelId.hashCode()
    }

    @Override
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionThreadInfoToMediaList) {
            return false
        }
        if (!channelId.equals(other.channelId)) {
            return false
        }
        return true
    }

    @Override
    override fun toString(): String {
        return "ActionThreadInfoFragmentToMediaListFragment(channelId=" + channelId + ")"
    }
}
