// J70: a hidden thread leaves the Messages tab; the hidden and archived threads screen (its deep link) lists it, and a
// tap on it opens the thread.
package app.globalmessages.ui

import android.net.Uri
import com.branelor.global.messages.ui.messagethread.MessageThreadFragment
import com.branelor.global.messages.ui.messagethreadlist.hiddenAndArchived.HiddenAndArchivedThreadFragment
import io.getstream.chat.android.client.ChatClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.PlatformServerRule

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HiddenThreadsTest {
    @get:Rule val platform = PlatformServerRule()

    @Test
    fun aHiddenThreadIsListedApartAndOpens() {
        val screen = MainScreen()
        val chat = ChatClient.instance()
        val me = chat.getCurrentUser()!!.id
        runBlocking {
            chat.channel("messaging", "bake-sale").create(listOf(me, "5b9d4e11-teacher-ortiz"), mapOf("name" to "Bake sale")).await()
            chat.channel("messaging", "old-trip").create(listOf(me, "5b9d4e11-teacher-ortiz"), mapOf("name" to "Old trip")).await()
            chat.channel("messaging", "old-trip").hide().await()
        }
        screen.tap("Messages")
        assertTrue(screen.texts().toString(), "Bake sale" in screen.texts() && "Old trip" !in screen.texts())

        screen.navController.navigate(Uri.parse("global-messages://hiddenAndArchivedThreads/101"))
        MainScreen.settle(screen.activity)
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is HiddenAndArchivedThreadFragment)
        assertEquals(listOf("Old trip"), screen.texts().filter { it == "Old trip" || it == "Bake sale" })

        screen.tap("Old trip")
        val opened = screen.currentFragment as? MessageThreadFragment ?: throw AssertionError(screen.currentFragment.toString())
        assertEquals("messaging:old-trip", opened.requireArguments().getString("channel_id"))
    }
}
