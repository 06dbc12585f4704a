// Stand-in for the chat SDK's push notifications: the handler that shows a new chat message as a notification (with the
// actions the app provides, such as mark-read and inline reply) and dismisses a channel's notification again.
package io.getstream.chat.android.client.notifications.handler

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message

/** Whether pushes become notifications at all. */
data class NotificationConfig(val pushNotificationsEnabled: Boolean = true)

interface NotificationHandler {
    fun showNotification(channel: Channel, message: Message)
    fun dismissChannelNotifications(channelType: String, channelId: String)
}

object NotificationHandlerFactory {
    /**
     * [newMessageIntent] opens the app on a tap (the app's launch intent when null); [actionsProvider] gives the
     * notification's actions for its id, channel and message (none when null).
     */
    @JvmStatic
    fun createNotificationHandler(
        context: Context,
        newMessageIntent: ((Message, Channel) -> Intent)? = null,
        actionsProvider: ((Int, Channel, Message) -> List<NotificationCompat.Action>)? = null,
    ): NotificationHandler = MessagingNotificationHandler(context.applicationContext ?: context, newMessageIntent, actionsProvider)
}

/** One notification per channel, its id made from the channel's type and id. */
internal fun notificationId(channelType: String, channelId: String): Int = "$channelType:$channelId".hashCode()

private class MessagingNotificationHandler(
    private val context: Context,
    private val newMessageIntent: ((Message, Channel) -> Intent)?,
    private val actionsProvider: ((Int, Channel, Message) -> List<NotificationCompat.Action>)?,
) : NotificationHandler {

    override fun showNotification(channel: Channel, message: Message) {
        // Without the permission to post, nothing is shown (as the SDK's permission handler leaves it).
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) return
        context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Chat messages", NotificationManager.IMPORTANCE_HIGH))
        val id = notificationId(channel.type, channel.id)
        val open = newMessageIntent?.invoke(message, channel) ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(channel.name.ifEmpty { message.user.name })
            .setContentText(message.text)
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
        if (open != null) builder.setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        actionsProvider?.invoke(id, channel, message)?.forEach { builder.addAction(it) }
        NotificationManagerCompat.from(context).notify(id, builder.build())
    }

    override fun dismissChannelNotifications(channelType: String, channelId: String) {
        NotificationManagerCompat.from(context).cancel(notificationId(channelType, channelId))
    }

    companion object {
        private const val CHANNEL_ID = "stream_chat_messages"
    }
}
