// J01/J02/J11: once signed in, the start loads the user's Rooms record (GET api/v1/users/me) into the Rooms user store:
// the account page (More, Settings, Account) shows the name and email the platform holds for the user, and the chat
// client is connected as that user. A main screen started after another one's activity is destroyed shows its tabs.
package start

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.branelor.app.main.activity.MainActivity
import io.getstream.chat.android.client.ChatClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.SchoolPlatformServer
import server.awaitMainLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
class SignedInUserTest {
    private val server = SchoolPlatformServer.fromSettings()

    @Before
    fun startServer() {
        server.start()
        System.setProperty("school.platform.url", server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theAccountPageShowsTheSignedInUsersRoomsRecord() {
        val screen = MainScreen()
        assertEquals("7c1e2f0a-guardian-ann", ChatClient.instance().getCurrentUser()?.id)
        screen.tap("More")
        screen.tap("Settings")
        screen.tap("Account")
        awaitMainLooper({ screen.texts() }) { "ann.parker@example.com" in screen.texts() }
        assertTrue(screen.texts().toString(), "Ann Parker" in screen.texts())
        assertTrue(server.requestLog.toString(), "GET /api/v1/users/me 200" in server.requestLog)
    }

    @Test
    fun aMainScreenStartedAfterAnotherIsDestroyedShowsItsTabs() {
        MainScreen()
        val destroyed = Robolectric.buildActivity(MainActivity::class.java).setup()
        MainScreen.settle(destroyed.get())
        destroyed.pause().stop().destroy()
        val next = MainScreen.settle(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        val texts = roots(next.window.decorView).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
        assertTrue(texts.toString(), texts.containsAll(listOf("News", "Feed", "Classrooms", "Messages", "More")))
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun roots(view: View): List<RootForTest> = (if (view is RootForTest) listOf(view) else emptyList()) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
}
