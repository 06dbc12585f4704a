package app.chat2

import android.content.Context
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.client.token.TokenProvider
import io.getstream.chat.android.models.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import behaviorui.BehaviorPage
import com.branelor.global.messages.ui.oblevel.ObleVelFragment
import server.MainScreen
import server.PlatformData
import server.SchoolPlatformServer

// J74: thread settings, opened from a thread's info (Messages tab, the thread, its header, "Settings"), switch on the
// thread's automatic translation and mute the thread after the user confirms; archive, hide and mute go through the chat client (the in-memory stand-in), and
// every kind hands out the connected chat user.
@RunWith(RobolectricTestRunner::class)
class GetStreamUserUseCaseTest {
    private val context = RuntimeEnvironment.getApplication() as Context
    init { server.resetChatClient() }
    private val client = ChatClient.Builder("test-key", context).build()

    @After
    fun tearDown() {
        runBlocking { client.disconnect(true).await() }
    }

    @Test
    fun archivesHidesAndMutesTheChannelOfTheConnectedUser() = runBlocking {
        client.connectUser(User(id = "staff-1", name = "Ms Rivera"), TokenProvider { "token-staff-1" }).await()
        client.channel("messaging", "room-74").create(listOf("staff-1", "student-2"), emptyMap()).await()
        val cid = "messaging:room-74"

        assertEquals("staff-1", GetStreamUserUseCase(client, 0)()?.id)
        assertTrue(GetStreamUserUseCase(client, 1)(cid, true))
        assertTrue(GetStreamUserUseCase(client, 2)(cid, true))
        assertTrue(GetStreamUserUseCase(client, 3)(cid, true))

        val channel = client.queryChannel("messaging", "room-74", QueryChannelRequest()).await().getOrNull()!!
        assertTrue(channel.frozen)
        assertEquals(true, channel.hidden)
        assertEquals(listOf(cid), client.getCurrentUser()!!.channelMutes.map { it.channel?.cid })

        // Unmuting and showing undo the flags; a channel that does not exist is refused.
        assertTrue(GetStreamUserUseCase(client, 3)(cid, false))
        assertTrue(GetStreamUserUseCase(client, 2)(cid, false))
        assertTrue(client.getCurrentUser()!!.channelMutes.isEmpty())
        assertEquals(false, client.queryChannel("messaging", "room-74", QueryChannelRequest()).await().getOrNull()!!.hidden)
        assertFalse(GetStreamUserUseCase(client, 2)("messaging:missing", true))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theThreadSettingsMuteTheThread() {
        val server = SchoolPlatformServer.fromSettings().start()
        System.setProperty("school.platform.url", server.baseUrl)
        try {
            val screen = MainScreen()
            val chat = ChatClient.instance()
            val me = chat.getCurrentUser()!!.id
            runBlocking { chat.channel("messaging", "choir-74").create(listOf(me, "5b9d4e11-teacher-ortiz", "6d2f7a10-teacher-lee"), mapOf("name" to "Choir")).await() }
            // The platform holds the thread too, with its members' settings.
            val platformChannel = PlatformData.Channel(74, "choir-74", me, server.data.now())
            platformChannel.members.add(PlatformData.Member(75, me, platformChannel.createdAt))
            server.data.channels["choir-74"] = platformChannel
            screen.tap("Messages")
            screen.tap("Choir")
            screen.tap("Choir")
            screen.tap("Settings")
            assertTrue(screen.currentFragment.toString(), screen.currentFragment is ObleVelFragment)
            // A group thread can be archived too.
            assertEquals(listOf("Mute chat", "Hide chat", "Archive chat", "Auto-translate"), screen.texts())
            // The switch turns automatic translation on for the signed-in member at the platform.
            screen.tap("Auto-translate")
            assertTrue(platformChannel.members.single().autoTranslate)

            // The confirmation dialog's button [label].
            fun confirm(label: String) {
                val dialog = BehaviorPage.composeRoots(ShadowDialog.getLatestDialog().window!!.decorView).single().semanticsOwner.unmergedRootSemanticsNode
                fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
                val button = all(dialog).last { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
                generateSequence(button) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                    .config[SemanticsActions.OnClick].action!!()
                MainScreen.settle(screen.activity)
            }
            screen.tap("Mute chat")
            confirm("Mute")

            assertEquals(listOf("messaging:choir-74"), chat.getCurrentUser()!!.channelMutes.map { it.channel?.cid })
            assertTrue(screen.texts().toString(), "Unmute chat" in screen.texts())
            // Archiving, once confirmed, freezes the thread at the chat service.
            screen.tap("Archive chat")
            confirm("Archive chat")
            assertTrue(runBlocking { chat.queryChannel("messaging", "choir-74", QueryChannelRequest()).await().getOrNull()!!.frozen })
            runBlocking { chat.channel("messaging", "choir-74").unmute().await() }
        } finally {
            runBlocking { ChatClient.instance().disconnect(true).await() }
            server.stop()
        }
    }
}
