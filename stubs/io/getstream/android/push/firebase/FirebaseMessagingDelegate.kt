// Stand-in for the chat SDK's Firebase push bridge: a remote message the chat server sent is handed to the chat client.
package io.getstream.android.push.firebase

import com.google.firebase.messaging.RemoteMessage
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.PushMessage

object FirebaseMessagingDelegate {
    /** True when [remoteMessage] is a chat push (then the chat client handles it); false leaves it to the app. */
    @JvmStatic
    fun handleRemoteMessage(remoteMessage: RemoteMessage): Boolean {
        val data = remoteMessage.data
        if (data["sender"] != "stream.chat") return false
        val channelId = data["channel_id"] ?: return false
        val messageId = data["message_id"] ?: return false
        val channelType = data["channel_type"] ?: return false
        ChatClient.handlePushMessage(PushMessage(channelId, messageId, channelType, data))
        return true
    }
}
