/*
 * The directions to a global messages thread (MessageThreadFragment) that the thread list's
 * navigator (app/messages/threadlist/ThreadNavigator.kt) takes: the thread's channel id
 * ("messaging:id") and, where one is given, the message to show.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.branelor.app.R

data class ChannelDirections(
    val channelId: String,
    val messageId: String?,
) : NavDirections {
    override val actionId: Int get() = R.id.messageThreadFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("channel_id", channelId)
            putString("message_id", messageId)
        }

    companion object {
        /**
         * [defaults] is the generated mask of the arguments the caller leaves at their defaults
         * (the thread opens as an existing one, from the list).
         */
        @JvmStatic
        fun toChannel(defaults: Int, channelId: String, messageId: String?): NavDirections =
            ChannelDirections(channelId, messageId)
    }
}
