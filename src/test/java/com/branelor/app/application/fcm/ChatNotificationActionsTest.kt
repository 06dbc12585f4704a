// A chat message's push shows its thread's notification with the read and reply actions (SwitchLambda kind 5);
// a reply typed into the notification is sent to the thread, and "read" clears the thread's unread count; either
// takes the notification away.
package com.branelor.app.application.fcm

import android.Manifest
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Intent
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.client.token.TokenProvider
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.PlatformServerRule

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatNotificationActionsTest {
    @get:Rule val platform = PlatformServerRule()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test body, so the reset happens before MainScreen() below starts the app.
     */
    @Before
    fun newChatClient() {
        // A new install: no chat client from an earlier test of this process, so the app's start-up builds its own.
        ChatClient::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun theChatNotificationRepliesAndMarksTheThreadRead() {
        // Opening the main screen runs the app start-up, which builds the chat client that
        // ChatClient.instance() returns next.
        MainScreen()
        // Granted before the first push reaches the service.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val client = ChatClient.instance()
        val teacher = User(id = "staff-9", name = "Ms Rivera")
        // Reuses the user the start-up already connected, if there is one. Otherwise it connects
        // with a fixed token, so `me` is whoever the client acts as, and the reply is checked
        // against that id.
        val me = runBlocking {
            client.getCurrentUser() ?: client.connectUser(User(id = "guardian-ann", name = "Ann Parker"), TokenProvider { "token-ann" }).await().getOrThrow().user
        }
        // The thread exists with both members before any message, so the send by cid and the
        // queries by type and id below find it.
        runBlocking { client.channel("messaging", "room-79").create(listOf(me.id, teacher.id), emptyMap()).await() }
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val service = Robolectric.buildService(BlackHatFirebaseMessagingService::class.java).create().get()

        // Sends the text as the teacher, then hands the service data shaped like a chat server's
        // new-message push naming the sent message's id. single() fails unless exactly one
        // notification is showing, so any earlier one must already be gone.
        fun push(text: String): android.app.Notification {
            val sent = runBlocking { client.channel("messaging:room-79").sendMessage(Message(text = text, user = teacher)).await().getOrThrow() }
            service.onMessageReceived(RemoteMessage.Builder("chat@fcm").setData(mapOf("sender" to "stream.chat",
                "type" to "message.new", "channel_type" to "messaging", "channel_id" to "room-79", "message_id" to sent.id)).build())
            return notifications.allNotifications.single()
        }

        // As the system hands an action's broadcast to the receiver its intent names.
        fun deliver(intent: Intent) =
            (Class.forName(intent.component!!.className).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, intent)

        val bus = push("The bus leaves at 8.")
        assertEquals("The bus leaves at 8.", bus.extras.getCharSequence("android.text").toString())
        // Actions are taken by position: index 1 is reply and index 0 is read.
        val reply = bus.actions[1]
        // Copied, so adding the typed results does not change the pending intent's saved intent.
        val typed = Intent(shadowOf(reply.actionIntent).savedIntent)
        // Only a remote input whose result key is "text_reply" receives the typed text.
        RemoteInput.addResultsToIntent(reply.remoteInputs, typed, bundleOf("text_reply" to "We'll be there."))
        deliver(typed)
        // The thread is read back from the client; its last message must be the reply, sent as
        // `me` rather than the teacher.
        val answered = runBlocking { client.queryChannel("messaging", "room-79", QueryChannelRequest()).await().getOrThrow() }
        assertEquals("We'll be there." to me.id, answered.messages.last().let { it.text to it.user.id })
        assertTrue(notifications.allNotifications.isEmpty())

        // single() here also shows that the replied-to notification stayed gone.
        val lunch = push("Bring a packed lunch.")
        // The read action has no remote input, so its saved intent is delivered as it is.
        deliver(Intent(shadowOf(lunch.actions[0].actionIntent).savedIntent))
        val read = runBlocking { client.queryChannel("messaging", "room-79", QueryChannelRequest()).await().getOrThrow() }
        // The teacher's new message counted as unread until the read action ran.
        assertEquals(0, read.unreadCount)
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
