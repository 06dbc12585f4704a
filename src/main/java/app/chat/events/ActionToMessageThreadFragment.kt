/*
 * Builds the navigation action from the user metadata screen to the message thread screen,
 * carrying only a channel id. The argument bundle fills every other thread key with a fixed false
 * or null, and equals, hashCode and toString treat those values as constants, so two instances
 * match exactly when their channel ids match.
 */
package app.chat.events

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionToMessageThreadFragment(
    val channelId: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.actionUserMetaDataToMessageThreadFragment

    override val arguments: Bundle
        get() {
            // Each read of the getter builds a new Bundle, so a caller changing one result does
            // not affect later reads.
            val result = Bundle()
            result.putString("channel_id", this.channelId)
            result.putBoolean("from_thread_creation", false)
            result.putString("message_id", null)
            result.putString("parent_message_id", null)
            result.putString("member_role", null)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActionToMessageThreadFragment

        if (channelId != other.channelId) return false
        // Each of these three checks is always false, so equality rests on channelId alone.
        if (null != null) return false
        if (null != null) return false
        if (null != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = channelId.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        return result
    }

    override fun toString(): String {
        return "ActionUserMetaDataToMessageThreadFragment(channelId=$channelId, fromThreadCreation=false, messageId=null, parentMessageId=null, memberRole=null)"
    }
}
