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

// J54: the overview of Room 12's behavior page (Classrooms tab, the class, Behavior): Milo's points over all classes with
// every latest incentive; filtered to "This class", Room 12's points, its incentives only and the rewards it offers.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RewardsViewModelTest {
    @get:Rule val platform = PlatformServerRule()

    @Test
    fun overviewOfAllClassesAndOfTheSelectedOne() {
        val screen = BehaviorPage.open()
        val incentives = listOf("Talking during reading time", "Helping others", "Lab cleanup")
        BehaviorPage.await(screen, "Lab cleanup")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Milo Parker", "4 points")))
        assertEquals(incentives, screen.texts().filter { it in incentives })
        // Each incentive's time as a date and time, not as the platform's ISO string.
        assertTrue(screen.texts().toString(), screen.texts().none { Regex("\\d{4}-\\d{2}-\\d{2}T").containsMatchIn(it) } && screen.texts().any { "Dec 15, 2026" in it })

        screen.tap("This class")
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); "2 points in this class" in screen.texts() }
        assertEquals(incentives.take(2), screen.texts().filter { it in incentives })
        BehaviorPage.scrollDown(screen)
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Rewards", "Pick the class game", "5 points", "Homework pass", "10 points")))
    }
}
