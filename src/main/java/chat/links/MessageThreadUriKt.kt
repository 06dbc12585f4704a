/*
 * Builds a navigation deep-link request that opens the message thread screen for a channel, with
 * the message id in the query.
 */
package chat.links

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest

fun buildMessageThreadUri(channelId: String, messageId: String? = null): NavDeepLinkRequest {
    return NavDeepLinkRequest.Builder.fromUri(Uri.parse("global-messages://messageThreadFragment/messaging:$channelId?message_id=$messageId,parent_message_id=null")).build()
}
