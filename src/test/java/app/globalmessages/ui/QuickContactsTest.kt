// J72: the new-message link (global-messages://contacts) opens the quick contacts, which list the school's people the
// user may message, from the chat audiences; tapped contacts are selected, and OK creates the thread with them and opens it.
package app.globalmessages.ui

import android.net.Uri
import com.branelor.global.messages.ui.contacts.QuickContactsFragment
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
        server.data.users.add(PlatformData.User().apply {
            id = 9001; userId = "6d2f7a10-teacher-lee"; firstName = "Mia"; lastName = "Lee"; role = "staff"; clientIds.add(101)
        })
        val screen = MainScreen()
        screen.tap("Messages")
        screen.navController.navigate(Uri.parse("global-messages://contacts"))
        MainScreen.settle(screen.activity)
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is QuickContactsFragment)
        assertTrue(screen.texts().toString(), "Luis Ortiz" in screen.texts())
        assertTrue(server.requestLog.toString(), server.requestLog.any { it.startsWith("GET /v2/clients/101/chat/audiences") && it.endsWith(" 200") })

        screen.tap("Luis Ortiz")
        screen.tap("Mia Lee")
        assertTrue(screen.texts().toString(), "\u2713 Luis Ortiz" in screen.texts())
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
}
