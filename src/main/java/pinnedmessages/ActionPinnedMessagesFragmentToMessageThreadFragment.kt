/*
 * Describes one navigation action from the pinned-messages screen to the message thread screen,
 * and packs its five fields into a Bundle under fixed string keys.
 */
package pinnedmessages

import android.os.Bundle
import androidx.navigation.NavDirections

internal data class ActionPinnedMessagesFragmentToMessageThreadFragment(
    public val messageId: String,
    public val channelId: String,
    public val fromThreadCreation: Boolean = false,
    public val parentMessageId: String? = null,
    public val memberRole: String? = null
) : NavDirections {
    public override val actionId: Int
        get() = 2131361908

    public override val arguments: Bundle
        get() {
            // A new Bundle is built on each read, and a null parentMessageId or memberRole is
            // stored as a null entry, so the receiving screen must read these exact keys.
            val result = Bundle()
            result.putString("message_id", this.messageId)
            result.putString("channel_id", this.channelId)
            result.putBoolean("from_thread_creation", this.fromThreadCreation)
            result.putString("parent_message_id", this.parentMessageId)
            result.putString("member_role", this.memberRole)
            return result
        }
}
