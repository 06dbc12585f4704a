/*
 * The message-thread deep link that the main screen and its push targets open
 * (global-messages://messageThreadFragment/messaging:{cid}?message_id=..,parent_message_id=null).
 */
package messaging

import androidx.navigation.NavDeepLinkRequest

object ChatTextFormatter {

    /** A null messageId is written into the URI as the text "null", as chat.links does. */
    fun buildMessageThreadUri(channelId: String, messageId: String? = null): NavDeepLinkRequest =
        chat.links.buildMessageThreadUri(channelId, messageId)
}
