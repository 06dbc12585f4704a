// The badge socket's client is the app's ChatSocketListener. A teacher's main screen subscribes at the start; a
// count the server pushes over the socket while the screen is open (a graphql-ws "data" frame, parsed by MessageParser)
// reaches the Classrooms tab's badge.
package app.socket

import app.badges.BadgeRepository
import app.di2.AppComponent
import com.branelor.app.application.BlackHatApplication
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.PlatformServerRule
import server.awaitMainLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveBadgeCountTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    @Test
    fun aCountPushedWhileTheMainScreenIsOpenReachesTheClassroomsTab() {
        // The sign-in stand-in signs the first seeded user in: the teacher Luis Ortiz, with 4 unseen items in c-21.
        server.data.users.sortBy { it.role != "staff" }
        server.data.users[0].badges["c-21"] = JsonParser.parseString("""{"classwork":3,"stream":1,"behavior":0,"notifications":0}""").asJsonObject
        val screen = MainScreen()
        awaitMainLooper({ server.requestLog }) { server.data.badgeSubscriptions.isNotEmpty() }
        // The counts loaded at the start reach the Classrooms tab: c-21's 4 (the totals entry, the same sum, is not added).
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); "4" in screen.texts() }
        // The teacher's classwork of c-21 is seen elsewhere: the server pushes c-21's and the totals' new counts, 1 each.
        val graph = (screen.activity.application as BlackHatApplication).generatedComponent() as AppComponent
        runBlocking { (graph.badgeRepositoryProvider.get() as BadgeRepository).sendBadgeMutation("c-21", "classwork") }
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); "1" in screen.texts() && "4" !in screen.texts() }
    }
}
