/*
 * Navigation action from the quick contacts screen to the message thread list. Its Bundle of
 * arguments is rebuilt each time it is read.
 */
package app.messages.contacts

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionQuickContactsToMessageThreadList(
    val sendAsDirectMessages: Int,
    val channelId: String? = null,
    val hiddenAndArchivedChannelId: String? = null,
    val message: String? = null
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_quickContactsFragment_to_messageThreadList

    /**
     * Null strings are still put, so every key is always present and readers get null for absent
     * values.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("sendAsDirectMessages", this.sendAsDirectMessages)
            // The channel keys use snake_case while sendAsDirectMessages keeps camelCase, so
            // readers must match these exact keys.
            result.putString("channel_id", this.channelId)
            result.putString("hidden_and_archived_channel_id", this.hiddenAndArchivedChannelId)
            result.putString("message", this.message)
            return result
        }
}
