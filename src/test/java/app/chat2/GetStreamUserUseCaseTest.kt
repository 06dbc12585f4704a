package app.chat2

import io.getstream.chat.android.models.Message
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
import org.robolectric.shadows.ShadowChoreographer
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

// Thread settings, opened from a thread's info (Messages tab, the thread, its header, "Settings"), on the first
// commit's card: switch on the thread's automatic translation, mute the thread for a time picked in its menu once the
// user confirms, unmute it, and archive it; archive, hide and mute go through the chat client (the in-memory stand-in), and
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
            runBlocking { chat.channel("messaging", "choir-74").create(listOf(me, "5b9d4e11-teacher-ortiz", "6d2f7a10-teacher-lee"), mapOf("name" to "Choir")).await()
                chat.channel("messaging", "choir-74").sendMessage(Message(text = "Hello")).await() }
            // The platform holds the thread too, with its members' settings.
            val platformChannel = PlatformData.Channel(74, "choir-74", me, server.data.now())
            platformChannel.members.add(PlatformData.Member(75, me, platformChannel.createdAt))
            server.data.channels["choir-74"] = platformChannel
            screen.tap("Messages")
            screen.tap("Choir")
            screen.tap("Choir")
            screen.tap("Settings")
            assertTrue(screen.currentFragment.toString(), screen.currentFragment is ObleVelFragment)
            // The card: automatic translation, the mute section, the hide option and (a group thread) the archive option.
            assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Auto-translate", "Mute chat", "Hide chat", "Archive", "Archive chat")))

            // The switch turns automatic translation on for the signed-in member at the platform.
            press(screen, screen.activity.window.decorView) { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            assertTrue(platformChannel.members.single().autoTranslate)

            // The mute menu (the field showing no time picked) lists the times; 8 hours opens the mute dialog. Its popup
            // checks its anchor every frame while open, so frames come only as the clock moves on.
            ShadowChoreographer.setPaused(true)
            // "Choose how long" names no time: picked, it opens no mute dialog.
            press(screen, screen.activity.window.decorView) { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Choose how long" }
            windows().filter { it !== screen.activity.window.decorView }.flatMap { BehaviorPage.composeRoots(it) }.forEach { root ->
                press(screen, null, root.semanticsOwner.unmergedRootSemanticsNode) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Choose how long" } == true } }
            assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
            press(screen, screen.activity.window.decorView) { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Choose how long" }
            val menu = windows().flatMap { BehaviorPage.composeRoots(it) }.map { it.semanticsOwner.unmergedRootSemanticsNode }
            val times = menu.flatMap { all(it) }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            assertTrue(times.toString(), times.containsAll(listOf("1 hour", "8 hours", "24 hours", "1 week", "Always")))
            menu.forEach { root -> press(screen, null, root) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "8 hours" } == true } }
            assertTrue(dialogTexts().toString(), "Mute this chat for 8 hours?" in dialogTexts())
            confirm(screen, "Mute chat")

            val mute = chat.getCurrentUser()!!.channelMutes.single()
            assertEquals("messaging:choir-74", mute.channel?.cid)
            val hours = (mute.expires!!.time - System.currentTimeMillis()) / 3_600_000.0
            assertTrue(hours.toString(), hours in 7.9..8.0)
            assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("Muted until ") } && "Unmute" in screen.texts())
            // Unmuting is one tap.
            screen.tap("Unmute")
            assertTrue(chat.getCurrentUser()!!.channelMutes.isEmpty())

            // Archiving, once confirmed, freezes the thread at the chat service.
            screen.tap("Archive chat")
            confirm(screen, "Archive chat")
            assertTrue(runBlocking { chat.queryChannel("messaging", "choir-74", QueryChannelRequest()).await().getOrNull()!!.frozen })
        } finally {
            runBlocking { ChatClient.instance().disconnect(true).await() }
            MainScreen.closeAll()
            server.stop()
        }
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** The windows the app shows (the activity's, a dialog's, a menu's popup), as the window manager holds them. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<android.view.View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        return (views.get(global.getMethod("getInstance").invoke(null)) as List<android.view.View>).toList()
    }

    /** Taps the first node under [view] (or [root]) that [match] picks, or its nearest clickable parent, as a finger would. */
    private fun press(screen: MainScreen, view: android.view.View?, root: SemanticsNode? = null, match: (SemanticsNode) -> Boolean) {
        val roots = root?.let { listOf(it) } ?: BehaviorPage.composeRoots(view!!).map { it.semanticsOwner.unmergedRootSemanticsNode }
        val node = roots.flatMap { all(it) }.firstOrNull(match) ?: return
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
        MainScreen.settle(screen.activity)
    }

    private fun dialogTexts(): List<String> =
        BehaviorPage.composeRoots(ShadowDialog.getLatestDialog().window!!.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** The confirmation dialog's button [label] (its last text that reads so). */
    private fun confirm(screen: MainScreen, label: String) {
        val dialog = BehaviorPage.composeRoots(ShadowDialog.getLatestDialog().window!!.decorView).single().semanticsOwner.unmergedRootSemanticsNode
        val button = all(dialog).last { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        generateSequence(button) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
        MainScreen.settle(screen.activity)
    }
}
