/*
 * Opens a global message thread at one message from a fragment of the main graph, through the
 * thread's deep link (global-messages://messageThreadFragment/messaging:{cid}?message_id=..,
 * parent_message_id=..), sliding in like the other thread openings.
 */
package com.branelor.app.navigation

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

fun globalMessagesOpenChannelMessage(fragment: Fragment, channelId: String?, messageId: String?, parentMessageId: String?) {
    val uri = Uri.parse(
        "global-messages://messageThreadFragment/messaging:" + channelId + "?message_id=" + messageId +
            ",parent_message_id=" + parentMessageId
    )
    NavHostFragment.findNavController(fragment).navigate(
        NavDeepLinkRequest(uri, null, null),
        NavOptions.Builder().setEnterAnim(2130771997).setExitAnim(2130771999)
            .setPopEnterAnim(2130771999).setPopExitAnim(2130771998).build(),
    )
}
