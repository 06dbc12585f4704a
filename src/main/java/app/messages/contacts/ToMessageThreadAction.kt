/*
 * Describes navigation from quick contacts to a message thread, packing the channel and role into
 * a bundle with fixed flags.
 */
package app.messages.contacts

import android.os.Bundle
import androidx.navigation.NavDirections as E_2

data class ToMessageThreadAction(
    val channelId: String,
    val memberRole: String,
) : E_2 {

    override val actionId: Int
        get() = R.id.action_quickContactsFragment_to_messageThreadFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // This is always true, so every thread opened this way is marked as coming from thread
            // creation.
            putBoolean("from_thread_creation", true)
            putString("channel_id", channelId)
            putString("member_role", memberRole)
            putString("message_id", null)
            putString("parent_message_id", null)
        }

    // Hash of the full argument set: fromThreadCreation = true, messageId = null, parentMessageId = null.
    override fun hashCode(): Int {
        // 961 is 31*31, because the two null fields each add zero, and true hashes to 1231.
        return ((channelId.hashCode() * 31 + memberRole.hashCode()) * 31 + true.hashCode()) * 961
    }

    override fun toString(): String {
        return "ActionQuickContactsFragmentToMessageThreadFragment(channelId=" + channelId +
            ", memberRole=" + memberRole +
            ", fromThreadCreation=true, messageId=null, parentMessageId=null)"
    }
}
