package overview

import behaviorui.BehaviorPage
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

// The overview of Room 12's behavior page (Classrooms tab, the class, Behavior), the first commit's rewards screen
// (FilterSection over RewardsViewModel): Milo and his points over all classes with every latest incentive, its points
// signed, its class and time, then the rewards Room 12 offers; filtered to "This class", his points in Room 12 and its
// incentives only.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RewardsViewModelTest {
    @get:Rule val platform = PlatformServerRule()

    @Test
    fun overviewOfAllClassesAndOfTheSelectedOne() {
        val screen = BehaviorPage.open()
        val incentives = listOf("Talking during reading time", "Helping others", "Lab cleanup")
        BehaviorPage.await(screen, "Lab cleanup")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Milo Parker", "4", "-1", "+3", "+2")))
        assertEquals(incentives, screen.texts().filter { it in incentives })
        // Each incentive's time as a date and time, not as the platform's ISO string.
        assertTrue(screen.texts().toString(), screen.texts().none { Regex("\\d{4}-\\d{2}-\\d{2}T").containsMatchIn(it) } &&
            screen.texts().any { it.startsWith("Grade 3 - Room 12 · Dec 15, 2026") })
        // Under them, the rewards Room 12 offers, each with its price in points.
        BehaviorPage.scrollDown(screen)
        BehaviorPage.await(screen, "Homework pass")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Pick the class game", "5", "Homework pass", "10")))

        screen.tap("This class")
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); "Lab cleanup" !in screen.texts() }
        assertEquals(incentives.take(2), screen.texts().filter { it in incentives })
        assertTrue(screen.texts().toString(), "2" in screen.texts() && "4" !in screen.texts())
    }
}
