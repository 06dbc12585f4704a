// Signed in, Ann (a guardian) opens the Classrooms tab: her wards' classes come from the server stand-in
// under each ward's name. Tapping one makes it the current class and opens its page: its text and its teacher, and
// the sections of the class's tabs only (Room 12 has classwork, materials and behavior on; Art has none of them).
package classroomsui

import com.branelor.app.R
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
class ClassroomsScreenTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    @Test
    fun wardsClassesListAndOpenTheClassPage() {
        val screen = MainScreen()
        screen.tap("Classrooms")
        val listed = listOf("MILO PARKER", "Grade 3 - Room 12", "IVY PARKER", "Art - Grade 1")
        awaitMainLooper({ screen.texts() + server.requestLog }) { MainScreen.settle(screen.activity, 2); screen.texts().containsAll(listed) }

        screen.tap("Grade 3 - Room 12")
        val welcome = "Welcome to Room 12! We read every morning and go to the library on Tuesdays."
        awaitMainLooper({ screen.texts() + server.requestLog }) { MainScreen.settle(screen.activity, 2); welcome in screen.texts() }
        assertEquals(R.id.destination_class_detail, screen.navController.currentDestination?.id)
        assertTrue(screen.texts().toString(), "l.ortiz@example.com" in screen.texts() && screen.texts().any { it.startsWith("Luis Ortiz") })
        val sections = listOf("Streams", "Classwork", "Materials", "Behavior")
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); screen.texts().containsAll(sections) }

        screen.navController.popBackStack()
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); "Art - Grade 1" in screen.texts() }
        screen.tap("Art - Grade 1")
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); "Bring a smock on Thursdays." in screen.texts() }
        assertEquals(listOf("Streams"), screen.texts().filter { it in sections })
    }
}
