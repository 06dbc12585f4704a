// Stand-in for the chat SDK's notification action receiver: marks read or sends the inline reply.
package io.getstream.chat.android.client.receivers

import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Message

class NotificationMessageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val client = ChatClient.instance ?: return
        val type = intent.getStringExtra("type") ?: return
        val id = intent.getStringExtra("id") ?: return
        when (intent.action) {
            "io.getstream.chat.android.READ" -> client.channel(type, id).markRead().enqueue()
            "io.getstream.chat.android.REPLY" -> {
                val text = RemoteInput.getResultsFromIntent(intent)?.getCharSequence("text_reply")?.toString()
                if (text.isNullOrBlank()) return
                client.sendMessage(type, id, Message(text = text)).enqueue()
            }
            else -> return
        }
        // Read or answered, the channel's notification goes away.
        ChatClient.dismissChannelNotifications(type, id)
    }
}
