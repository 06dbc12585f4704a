package app.activitylog

import app.analytics3.AnalyticsTracker
import app.di2.AppComponent
import behaviorui.BehaviorPage
import com.branelor.app.application.BlackHatApplication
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

// Ann opens Room 12's behavior page (Classrooms tab, the class, Behavior; counted as viewed): it offers the overview,
// the notes and the activity log; the log (the first commit's ActivityLogPage) lists Milo's incentives of every class at
// the device's time, and of Room 12 only once the page's filter is "This class".
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ActivityLogViewModelTest {
    @get:Rule val platform = PlatformServerRule()

    @Test
    fun theLogFollowsThePagesFilter() {
        val screen = BehaviorPage.open()
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Overview", "Notes", "Activity log")))
        // Each class's behavior page counts as one view of it.
        val graph = (screen.activity.application as BlackHatApplication).generatedComponent() as AppComponent
        assertTrue((graph.analyticsProvider.get() as AnalyticsTracker).amplitude.events.any { it.M == "behavior_viewed" })

        screen.tap("Activity log")
        val all = listOf("Helping others", "Talking during reading time", "Lab cleanup")
        // A row of the log: its points, what for, the class and the device's time.
        fun logged() = screen.texts().mapNotNull { row -> all.firstOrNull { it in row } }
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); logged().containsAll(all) }
        assertTrue(screen.texts().toString(), screen.texts().none { Regex("""\d{4}-\d\d-\d\dT""").containsMatchIn(it) })
        screen.tap("This class")
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); "Lab cleanup" !in logged() }
        assertEquals(listOf("Helping others", "Talking during reading time"), logged())
    }
}
