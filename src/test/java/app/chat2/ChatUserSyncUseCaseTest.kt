package app.chat2

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.client.ChatClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.PlatformServerRule
import server.MainScreen

// Message on a chat user's profile (Messages tab, a thread, its header, a member row) upserts the viewed user to
// chat and creates a thread with them and the signed-in chat user on the platform (ChatUserSyncUseCase), then opens it.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatUserSyncUseCaseTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    @Test
    fun messageCreatesAThreadWithTheViewedUser() {
        server.data.findClient(101)!!.featureFlags.addProperty("global_messaging_user_metadata", true)
        val screen = MainScreen()
        val chat = ChatClient.instance()
        runBlocking {
            chat.channel("messaging", "bake-sale").create(listOf(chat.getCurrentUser()!!.id, "5b9d4e11-teacher-ortiz"), mapOf("name" to "Bake sale")).await()
            chat.channel("messaging", "bake-sale").sendMessage(Message(text = "Hello")).await()
        }
        screen.tap("Messages")
        screen.tap("Bake sale")
        screen.tap("Bake sale")
        screen.tapButton("Luis Ortiz")
        screen.tap("Send message")

        // The teacher is upserted to chat; the thread is in the client of the signed-in user's chat identity.
        assertEquals("Luis Ortiz", server.data.chatUsers.getValue("5b9d4e11-teacher-ortiz").get("name").asString)
        val channel = server.data.channels.values.single()
        assertEquals(101, channel.clientId)
        assertEquals(setOf("7c1e2f0a-guardian-ann", "5b9d4e11-teacher-ortiz"), channel.members.map { it.memberId }.toSet())
        // The new thread opens.
        assertEquals("messaging:" + channel.channelId, screen.currentFragment?.arguments?.getString("channel_id"))
        // Back to the thread list: an open thread of the one chat client outlives the test.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        MainScreen.settle(screen.activity)
    }
}
