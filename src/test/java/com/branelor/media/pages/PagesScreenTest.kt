// The More menu's pages section opens the school's info pages: the section's name over a tab per page, the first
// page shown; a tab shows its page. Another pages section picked next shows its own pages, not the section picked
// before (the menu stores the pick while the screen opens).
package com.branelor.media.pages

import app.guardian.dataStore
import com.branelor.media.pages.ui.PagesFragment
import kotlinx.coroutines.flow.first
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
class PagesScreenTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    @Test
    fun thePagesSectionShowsItsPagesAsTabs() {
        val screen = MainScreen()
        screen.tap("More")
        screen.tap("Pages")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is PagesFragment)
        // Each pick is written to the device's store off the main thread (a write that waits on a busy disk can take
        // seconds): the screen follows it once it is there.
        repeat(60) { if ("GET /v1/o/101/s/541/pages.json 200" !in server.requestLog) MainScreen.settle(screen.activity) }
        assertTrue(server.requestLog.toString(), "GET /v1/o/101/s/541/pages.json 200" in server.requestLog)
        // The server's pages in their order, as tabs; the second tab can be picked.
        screen.tap("Bell schedule")
        screen.tap("About us")

        // Back in the menu, the user picks the school's second pages section.
        screen.navController.popBackStack()
        MainScreen.settle(screen.activity)
        screen.tap("Parent handbook")
        repeat(60) { if ("Drop-off and pickup" !in screen.texts()) MainScreen.settle(screen.activity) }
        val texts = screen.texts()
        // Should it fail, the message tells a pick that was not stored from one that the screen did not follow.
        assertEquals(texts.toString() + " stored=" + kotlinx.coroutines.runBlocking { org.robolectric.RuntimeEnvironment.getApplication().dataStore.data.first() } + server.requestLog, listOf("Parent handbook", "Drop-off and pickup", "Dress code"), texts.filter { it in PAGES_TEXTS })
    }

    private companion object {
        val PAGES_TEXTS = setOf("Pages", "Parent handbook", "About us", "Bell schedule", "Drop-off and pickup", "Dress code")
    }
}
