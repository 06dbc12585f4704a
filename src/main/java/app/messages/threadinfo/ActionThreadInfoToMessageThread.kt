/*
 * Navigation action to the message thread destination that takes only a channel id and fills the
 * other arguments with fixed defaults. Because those defaults never vary, equality, hashing and
 * toString depend on the channel id alone.
 */
package app.messages.threadinfo

import android.os.Bundle
import androidx.navigation.NavDirections
import app.util.BooleanHashCombiner

class ActionThreadInfoToMessageThread(val channelId: String) : NavDirections {

    // Navigation action resource id
    override val actionId: Int
        get() = 2131361927

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("channel_id", channelId)
            // The destination still receives every key: the creation flag is set to false and the
            // three ids are present but hold null.
            result.putBoolean("from_thread_creation", false)
            result.putString("message_id", null as String?)
            result.putString("parent_message_id", null as String?)
            result.putString("member_role", null as String?)
            return result
        }

    @Override
    override fun hashCode(): Int {
        return BooleanHashCombiner.combine(false, channelId.hashCode() * 31, 29791)
    }

    @Override
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionThreadInfoToMessageThread) {
            return false
        }
        // Only the channel id can differ between instances, so this comparison decides equality.
        if (!channelId.equals(other.channelId)) {
            return false
        }
        if (null != null) {
            return false
        }
        if (null != null) {
            return false
        }
        if (null != null) {
            return false
        }
        return true
    }

    @Override
    override fun toString(): String {
        return "ActionThreadInfoFragmentToMessageThreadFragment(channelId=" + channelId + ", fromThreadCreation=false, messageId=null, parentMessageId=null, memberRole=null)"
    }
}
