// Signed in, the main tabs show the Rooms tabs with the counts the badge service holds for the user's classes, each
// in its tab's pill (the "totals" entries add nothing); a tapped tab becomes the active one.
package app.chat.badges

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class TabBadgesStartTest {
    @get:Rule val platform = PlatformServerRule()

    @Test
    fun theClassroomsTabShowsItsClassesCount() {
        // Badges count for teachers: the teacher signs in, with the guardian's class counts; of those, the classes of
        // the school's client (c-21 and c-22) hold 4 each.
        val users = platform.server.data.users
        val counts = users.first { it.userId == "7c1e2f0a-guardian-ann" }.badges
        users.sortBy { it.role != "staff" }
        users[0].apply { badges = counts; locale = "en" }
        val screen = MainScreen()
        fun classroomsCount() = screen.texts().let { it.getOrNull(it.indexOf("Classrooms") + 1) }
        awaitMainLooper({ screen.texts() }) { classroomsCount() == "8" }
        screen.tap("Classrooms")
        assertTrue(screen.texts().toString(), "Grade 3 - Room 12" in screen.texts())
        assertEquals("8", classroomsCount())
    }
}
