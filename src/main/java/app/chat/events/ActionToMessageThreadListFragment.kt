/*
 * Builds the navigation action from the user metadata screen to the thread list for hidden and
 * archived threads. It passes one channel id plus a null message, and equality and hash depend
 * only on that channel id.
 */
package app.chat.events

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionToMessageThreadListFragment(
    val hiddenAndArchivedChannelId: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.actionUserMetadataFragmentToMessageThreadListFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("hidden_and_archived_channel_id", this.hiddenAndArchivedChannelId)
            // The message key is always written, holding null, so the destination gets no message
            // from this action.
            result.putString("message", null)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActionToMessageThreadListFragment

        if (hiddenAndArchivedChannelId != other.hiddenAndArchivedChannelId) return false
        if (null != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = hiddenAndArchivedChannelId.hashCode()
        result = 31 * result + 0
        return result
    }

    override fun toString(): String {
        return "ActionUserMetadataFragmentToMessageThreadListFragment(hiddenAndArchivedChannelId=$hiddenAndArchivedChannelId, message=null)"
    }
}
