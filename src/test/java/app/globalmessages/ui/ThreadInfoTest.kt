// J73: a thread's info, opened from its header, lists the channel's name and members; "Add members" opens the
// add-people screen, and the contact picked there joins the channel.
package app.globalmessages.ui

import com.branelor.global.messages.ui.threadinfo.AddMembersFragment
import com.branelor.global.messages.ui.threadinfo.ThreadInfoFragment
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.SchoolPlatformServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThreadInfoTest {
    private val server = SchoolPlatformServer.fromSettings()

    @Before
    fun startServer() {
        server.start()
        System.setProperty("school.platform.url", server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theInfoListsTheMembersAndAPickedContactJoins() {
        val screen = MainScreen()
        val chat = ChatClient.instance()
        val me = chat.getCurrentUser()!!.id
        runBlocking { chat.channel("messaging", "bake-sale").create(listOf(me), mapOf("name" to "Bake sale")).await() }

        screen.tap("Messages")
        screen.tap("Bake sale")
        // The thread's header opens its info.
        screen.tap("Bake sale")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is ThreadInfoFragment)
        // The chat stand-in knows the signed-in user by id only, so the member row shows the id.
        assertTrue(screen.texts().toString(), "Bake sale" in screen.texts() && me in screen.texts())

        screen.tap("Add members")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is AddMembersFragment)
        screen.tap("Luis Ortiz")
        screen.tap("OK")

        assertTrue(screen.currentFragment.toString(), screen.currentFragment is ThreadInfoFragment)
        val members = runBlocking {
            chat.queryChannel("messaging", "bake-sale", QueryChannelRequest()).await().getOrNull()!!.members.map { it.user.id }
        }
        assertTrue(members.toString(), "5b9d4e11-teacher-ortiz" in members)
        assertTrue(screen.texts().toString(), "5b9d4e11-teacher-ortiz" in screen.texts())
    }
}
