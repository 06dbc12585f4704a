// The More menu from the start: signed in, the user opens More and taps a section of the school; the first commit's row tap
// (FormActionTask kind 0) makes it the home section and opens it. A pending form opened from More goes back to More, and
// a second Back leaves the app with the main screen still on the back stack. The events page asks the events section alone
// for its dates, and once left asks for no more.
package app.background.session

import org.robolectric.RuntimeEnvironment
import app.guardian.dataStore
import app.sections.GetCurrentSectionUseCase.Companion.currentSectionIdKey
import com.branelor.media.athletics.ui.AthleticsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.PlatformServerRule
import server.awaitMainLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoreMenuTest {
    @get:Rule val platform = PlatformServerRule()

    private fun storedSection(): Long? =
        runBlocking { RuntimeEnvironment.getApplication().dataStore.data.first()[currentSectionIdKey] }

    @Test
    fun aTappedSectionBecomesTheHomeSectionAndOpens() {
        val screen = MainScreen()
        screen.tap("More")
        assertNull(storedSection())
        screen.tap("Athletics")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is AthleticsFragment)
        awaitMainLooper({ storedSection() }) { storedSection() != null }
        assertEquals(561L, storedSection())
    }

    @Test
    fun backFromAPendingFormReturnsToMoreThenLeavesTheApp() {
        val screen = MainScreen()
        screen.tap("More")
        val start = screen.navController.currentDestination!!.id
        // The pending forms load under the sections: tapped once they show.
        awaitMainLooper({ screen.texts() }) { runCatching { screen.tap("Science fair consent") }.isSuccess }
        assertEquals(com.branelor.app.R.id.destination_form_detail, screen.navController.currentDestination!!.id)
        screen.activity.onBackPressedDispatcher.onBackPressed()
        MainScreen.settle(screen.activity)
        assertEquals(start, screen.navController.currentDestination?.id)
        assertTrue(screen.texts().toString(), "Class forms" in screen.texts())
        screen.activity.onBackPressedDispatcher.onBackPressed()
        MainScreen.settle(screen.activity)
        assertTrue(shadowOf(screen.activity).isTaskMovedToBack)
        assertEquals(start, screen.navController.currentDestination?.id)
    }

    /**
     * More's Events row opens the events page, whose dates are asked of the events section alone though the pick
     * is stored after the page opens; once the user has left it, later More rows ask it for no dates.
     */
    @Test
    fun theEventsPageOnceLeftAsksForNoMoreDates() {
        val screen = MainScreen()
        screen.tap("More")
        screen.tapOnSlowDisk("Events")
        val asked = { platform.server.requestLog.filter { "/calendar?" in it } }
        // The events section's days with events, a year either side of this one.
        awaitMainLooper(asked) { asked().count { it.startsWith("GET /v2/s/521/") } == 3 }
        MainScreen.settle(screen.activity)
        assertEquals(emptyList<String>(), asked().filterNot { it.startsWith("GET /v2/s/521/") })
        val before = asked().size
        for (row in listOf("News", "Dining")) {
            screen.activity.onBackPressedDispatcher.onBackPressed()
            MainScreen.settle(screen.activity)
            screen.tap(row)
        }
        MainScreen.settle(screen.activity)
        assertEquals(emptyList<String>(), asked().drop(before))
    }
}
