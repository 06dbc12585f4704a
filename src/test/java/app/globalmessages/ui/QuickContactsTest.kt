// The messages tab's New message button (global-messages://contacts) opens the quick contacts, which list the
// school's people the user may message, from the chat audiences; tapped contacts are selected, and OK creates the
// thread with them and opens it. A message sent as direct messages (a broadcast) goes to each picked contact on their
// own.
package app.globalmessages.ui

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.branelor.global.messages.ui.contacts.QuickContactsFragment
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.PlatformData
import server.PlatformServerRule

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuickContactsTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    @Test
    fun okCreatesAThreadWithThePickedContactsAndOpensIt() {
        val screen = openContacts()
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is QuickContactsFragment)
        assertTrue(screen.texts().toString(), "Luis Ortiz" in screen.texts())
        assertTrue(server.requestLog.toString(), server.requestLog.any { it.startsWith("GET /v2/clients/101/chat/audiences") && it.endsWith(" 200") })

        screen.tap("Luis Ortiz")
        // A search lists the platform's matches under "Search results"; the pick made before it stays.
        screen.textField()!!.config[SemanticsActions.SetText].action!!(AnnotatedString("Lee"))
        MainScreen.settle(screen.activity)
        assertTrue(screen.texts().toString(), "Search results" in screen.texts() && "Mia Lee" in screen.texts() && "Luis Ortiz" !in screen.texts())
        assertTrue(server.requestLog.toString(), server.requestLog.any { it.startsWith("GET /v2/clients/101/chat/audiences") && "search=Lee" in it })
        screen.tap("Mia Lee")
        assertTrue(screen.texts().toString(), "Send as direct messages (2)" in screen.texts())
        screen.tap("OK")

        // The picked users are upserted to chat and one thread holds them with the signed-in user; it opens.
        assertEquals("Mia Lee", server.data.chatUsers.getValue("6d2f7a10-teacher-lee").get("name").asString)
        val channel = server.data.channels.values.single()
        assertEquals(setOf("7c1e2f0a-guardian-ann", "5b9d4e11-teacher-ortiz", "6d2f7a10-teacher-lee"), channel.members.map { it.memberId }.toSet())
        assertEquals("messaging:" + channel.channelId, screen.currentFragment?.arguments?.getString("channel_id"))
        // Back to the thread list: an open thread of the one chat client outlives the test.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        MainScreen.settle(screen.activity)
    }

    @Test
    fun sendAsDirectMessagesGivesEachPickedContactTheMessageInTheirOwnThread() {
        val screen = openContacts()
        screen.tap("Luis Ortiz")
        screen.tap("Mia Lee")
        // The message field is the screen's last text field (the search comes first).
        val field = fields(screen.activity.window.decorView).last()
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("The bus leaves at 3"))
        MainScreen.settle(screen.activity)
        screen.tap("Send as direct messages (2)")
        screen.tap("Send message")

        // One broadcast reached the platform, which put the message in a one-on-one thread with each picked contact.
        assertTrue(server.requestLog.toString(), server.requestLog.any { it == "POST /api/v1/chat/broadcasts 200" })
        val threads = runBlocking {
            server.data.channels.values.map { ChatClient.instance().queryChannel("messaging", it.channelId, QueryChannelRequest()).await().getOrNull()!! }
        }
        assertEquals(
            setOf(setOf("7c1e2f0a-guardian-ann", "5b9d4e11-teacher-ortiz"), setOf("7c1e2f0a-guardian-ann", "6d2f7a10-teacher-lee")),
            threads.map { ch -> ch.members.map { it.user.id }.toSet() }.toSet(),
        )
        assertTrue(threads.toString(), threads.all { ch -> ch.messages.single().text == "The bus leaves at 3" })
        // The screen went back.
        assertTrue(screen.currentFragment.toString(), screen.currentFragment !is QuickContactsFragment)
    }

    @Test
    fun aMessageToThePickedContactsGoesToANewThreadWithThemWhichOpens() {
        val screen = openContacts()
        screen.tap("Luis Ortiz")
        screen.tap("Mia Lee")
        fields(screen.activity.window.decorView).last().config[SemanticsActions.SetText].action!!(AnnotatedString("Welcome, both"))
        MainScreen.settle(screen.activity)
        screen.tap("Send message")

        val channel = server.data.channels.values.single()
        assertEquals(setOf("7c1e2f0a-guardian-ann", "5b9d4e11-teacher-ortiz", "6d2f7a10-teacher-lee"), channel.members.map { it.memberId }.toSet())
        val sent = runBlocking { ChatClient.instance().queryChannel("messaging", channel.channelId, QueryChannelRequest()).await().getOrNull()!!.messages }
        assertEquals(listOf("Welcome, both"), sent.map { it.text })
        assertEquals("messaging:" + channel.channelId, screen.currentFragment?.arguments?.getString("channel_id"))
        // The thread has no name: its header, and its row in the inbox (back past the contacts), show the other members' names;
        // the row's avatar shows that title's initials.
        MainScreen.settle(screen.activity)
        assertTrue(screen.texts().toString(), "Luis Ortiz, Mia Lee" in screen.texts())
        screen.activity.onBackPressedDispatcher.onBackPressed()
        MainScreen.settle(screen.activity)
        screen.activity.onBackPressedDispatcher.onBackPressed()
        MainScreen.settle(screen.activity)
        assertTrue(screen.texts().toString(), listOf("Luis Ortiz, Mia Lee", "You: Welcome, both", "LL").all { it in screen.texts() })
    }

    @Test
    fun aMessageToSomeoneAlreadyMessagedGoesToTheirThread() {
        val screen = openContacts()
        for (text in listOf("Hello", "Hello again")) {
            screen.tap("Luis Ortiz")
            fields(screen.activity.window.decorView).last().config[SemanticsActions.SetText].action!!(AnnotatedString(text))
            MainScreen.settle(screen.activity)
            screen.tap("Send message")
            // Back past the thread and the contacts to the inbox, then New message again.
            repeat(2) {
                screen.activity.onBackPressedDispatcher.onBackPressed()
                MainScreen.settle(screen.activity)
            }
            if (text == "Hello") screen.tapButton("New message")
        }
        // One thread holds the two people and both messages.
        val channel = server.data.channels.values.single()
        val sent = runBlocking { ChatClient.instance().queryChannel("messaging", channel.channelId, QueryChannelRequest()).await().getOrNull()!!.messages }
        assertEquals(listOf("Hello", "Hello again"), sent.map { it.text })
    }

    /** The quick contacts, opened by the messages tab's New message button (its link), with a second staff member to pick. */
    private fun openContacts(): MainScreen {
        server.data.users.add(PlatformData.User().apply {
            id = 9001; userId = "6d2f7a10-teacher-lee"; firstName = "Mia"; lastName = "Lee"; role = "staff"; clientIds.add(101)
        })
        val screen = MainScreen()
        screen.tap("Messages")
        screen.tapButton("New message")
        return screen
    }

    /** The screen's text fields, in order. */
    private fun fields(view: android.view.View): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun roots(v: android.view.View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
            (if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        return roots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.filter { it.config.getOrNull(SemanticsActions.SetText) != null }
    }
}
