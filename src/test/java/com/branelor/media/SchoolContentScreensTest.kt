// The school's content sections from the More menu and the Events tab, as the server stand-in holds them (its clock
// on 2026-12-16): J29 the news section lists its articles newest first and a tapped one opens in the article sheet;
// J30 the live feed lists its posts; J31 the Events tab lists the events section's upcoming events, with the days that
// hold events asked of that section; J33 the dining section lists its menus from today on, with its disclaimer.
package com.branelor.media

import androidx.fragment.app.FragmentManager
import com.branelor.media.dining.ui.DiningFragment
import com.branelor.media.events.ui.EventsFragment
import com.branelor.media.livefeed.ui.LiveFeedFragment
import com.branelor.media.news.ui.NewsDetailsDialogFragment
import com.branelor.media.news.ui.NewsFragment
import eventlist.EventListItem
import java.time.Instant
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
class SchoolContentScreensTest {
    @get:Rule val platform = PlatformServerRule()
    private val server = platform.server.apply {
        data.clock = { Instant.parse("2026-12-16T12:30:00Z").toEpochMilli() }
    }

    /** Signed in, the user opens More, then the section's row; the texts the section's screen shows. */
    private fun open(row: String): Pair<MainScreen, () -> List<String>> {
        val screen = MainScreen()
        screen.tap("More")
        screen.tap(row)
        return screen to { MainScreen.textViews(screen.currentFragment!!.requireView()).map { it.text.toString() } }
    }

    @Test
    fun newsListsTheSectionsArticlesAndOpensOne() {
        val (screen, texts) = open("News")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is NewsFragment)
        awaitMainLooper(texts) { "Book fair next week" in texts() }
        assertEquals(listOf("Winter concert", "Book fair next week"), texts().filter { it == "Winter concert" || it == "Book fair next week" })

        MainScreen.textViews(screen.currentFragment!!.requireView()).first { it.text == "Winter concert" }.performClick()
        MainScreen.settle(screen.activity, 10)
        val article = screen.currentFragment as NewsDetailsDialogFragment
        assertEquals("Winter concert", article.binding!!.title.text.toString())
        assertEquals("Music Department · 2 days ago", article.binding!!.byline.text.toString())
    }

    @Test
    fun liveFeedListsThePosts() {
        val (screen, texts) = open("Live Feed")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is LiveFeedFragment)
        awaitMainLooper(texts) { "Pumpkin patch photos from Grade 1!" in texts() }
        assertEquals(listOf("Principal Reyes", "5 hours ago", "Early dismissal on Friday at 1 pm.", "Lakeside Office", "19 hours ago",
            "Pumpkin patch photos from Grade 1!"), texts().drop(1).take(6))
    }

    @Test
    fun eventsTabListsTheUpcomingEvents() {
        val screen = MainScreen()
        screen.tap("Feed")
        screen.tap("Events")
        fun FragmentManager.events(): EventsFragment? =
            fragments.firstNotNullOfOrNull { it as? EventsFragment ?: it.childFragmentManager.events() }
        val events = screen.activity.supportFragmentManager.events()!!
        val titles = { events.adapter.snapshot().items.map { (it as EventListItem).title } }
        awaitMainLooper(titles) { titles() == listOf("Winter concert", "Winter break") }
        assertTrue(server.requestLog.toString(), server.requestLog.any { it.startsWith("GET /v2/s/521/calendar") })
    }

    @Test
    fun diningListsTheMenusFromToday() {
        val (screen, texts) = open("Dining")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is DiningFragment)
        awaitMainLooper(texts) { "Pasta with tomato sauce, salad, milk" in texts() && "Nutrition facts" in texts() }
        val menus = texts().dropWhile { it != "Dec 17" }.take(9)
        assertEquals(listOf("Dec 17", "Lunch", "Chicken wrap, apple slices, milk", "Dec 17", "Breakfast", "Oatmeal, banana, juice",
            "Dec 18", "Lunch", "Pasta with tomato sauce, salad, milk"), menus)
    }
}
