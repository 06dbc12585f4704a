// The school's content sections from the More menu and the Events tab, as the server stand-in holds them (its clock
// on 2026-12-16): the news section lists its articles newest first and a tapped one opens in the article sheet, an
// empty one says so; the live feed asks for its own section only and lists its posts, says it has none only once
// a load ends with none (not while it loads, nor with no network), a tapped picture opens the post's pictures in the gallery, and the group picked in
// its Filter sheet narrows the posts to that group's; the Events tab lists the events section's upcoming events, with the days that
// hold events asked of that section, under no organizations sheet, and an event's Directions go to its place while its Share tells its description
// once and its Add to calendar hands the device calendar the event; a second events section's row (More) shows that section's events alone,
// the Events tab opened after it the school's first section's, and the Events tab of a school with no events section ends its load with
// none and says so; the dining section lists its menus from today on, with its disclaimer,
// asking for its own section only.
package com.branelor.media

import android.content.Intent
import android.view.MotionEvent
import android.webkit.WebView
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.branelor.gallery.GalleryActivity
import com.branelor.app.filters.FiltersBottomSheetDialog
import com.google.android.material.chip.Chip
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.branelor.media.dining.ui.DiningFragment
import com.branelor.media.events.ui.EventsFragment
import com.branelor.media.livefeed.ui.LiveFeedFragment
import com.branelor.media.news.ui.NewsDetailsDialogFragment
import com.branelor.media.news.ui.NewsFragment
import eventlist.EventListItem
import java.time.Instant
import kotlinx.coroutines.runBlocking
import schoolsettings.SetCurrentSchoolUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowWebView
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

    /**
     * Signed in, the user opens More, then the section's row, on a slow disk (the row's pick is written only after
     * [opened] has seen the section's screen); the texts the section's screen shows.
     */
    private fun open(row: String, opened: (MainScreen) -> Unit = {}): Pair<MainScreen, () -> List<String>> {
        val screen = MainScreen()
        screen.tap("More")
        screen.tapOnSlowDisk(row) { opened(screen) }
        return screen to { MainScreen.textViews(screen.currentFragment!!.requireView()).map { it.text.toString() } }
    }

    /** The section ids of the requests logged whose path holds [path]. */
    private fun sectionsAsked(path: String) =
        server.requestLog.filter { path in it }.map { it.substringAfter("/v2/s/").substringBefore('/') }.toSet()

    @Test
    fun newsListsTheSectionsArticlesAndOpensOne() {
        val (screen, texts) = open("News")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is NewsFragment)
        awaitMainLooper(texts) { "Book fair next week" in texts() }
        assertEquals(listOf("Winter concert", "Book fair next week"), texts().filter { it == "Winter concert" || it == "Book fair next week" })
        // The list asks for the school's news section only once it is known.
        assertTrue(server.requestLog.toString(), server.requestLog.none { it.contains("/v2/s/0/") })

        MainScreen.textViews(screen.currentFragment!!.requireView()).first { it.text == "Winter concert" }.performClick()
        MainScreen.settle(screen.activity, 10)
        val article = screen.currentFragment as NewsDetailsDialogFragment
        assertEquals("Winter concert", article.binding!!.title.text.toString())
        assertEquals("Music Department · 2 days ago", article.binding!!.byline.text.toString())

        // The user taps the second picture shown in the article: the gallery opens at it, with the article's pictures.
        val content = article.binding!!.labelSeven
        shadowOf(content).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, "https://cdn.example.invalid/news/concert-2.jpg"))
        content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 10f, 0))
        MainScreen.settle(screen.activity, 10)
        val gallery = shadowOf(screen.activity).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, gallery.component?.className)
        assertEquals(1, gallery.getIntExtra("position", -1))
    }

    @Test
    fun liveFeedListsThePosts() {
        var noPostsWhileLoading: Boolean? = null
        val (screen, texts) = open("Live Feed") { noPostsWhileLoading = (it.currentFragment as? LiveFeedFragment)?.binding?.tvLiveFeedNoPosts?.isShown }
        // While the posts load, the screen does not say there are none.
        assertEquals(false, noPostsWhileLoading)
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is LiveFeedFragment)
        awaitMainLooper(texts) { MainScreen.settle(screen.activity, 2); "Pumpkin patch photos from Grade 1!" in texts() }
        assertEquals(listOf("Principal Reyes", "5 hours ago", "Early dismissal on Friday at 1 pm.", "Lakeside Office", "19 hours ago",
            "Pumpkin patch photos from Grade 1!"), texts().dropWhile { it != "Principal Reyes" }.take(6))
        // Only the live feed's own section is asked for, not the section stored before the pick (the first, News).
        assertEquals(server.requestLog.toString(), setOf("511"), sectionsAsked("live_feeds.json"))
        val feed = screen.currentFragment as LiveFeedFragment

        // The user taps the second pumpkin picture: the gallery opens at it, with the post's three pictures.
        val picture = allViews(feed.requireView()).filterIsInstance<ImageView>().first { it.contentDescription == "A wagon of pumpkins" }
        picture.performClick()
        MainScreen.settle(screen.activity, 10)
        val gallery = shadowOf(screen.activity).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, gallery.component?.className)
        assertEquals(1, gallery.getIntExtra("position", -1))
        assertEquals(listOf("pumpkins-1.jpg", "pumpkins-2.jpg", "pumpkins-3.jpg"),
            gallery.getStringArrayExtra("images")!!.map { it.substringAfterLast('/') })

        // The toolbar's Filter item opens the filters sheet with the section's groups; the user applies Office news.
        MainScreen.textViews(feed.binding!!.toolbar).first { it.text == "Filter" }.performClick()
        MainScreen.settle(screen.activity, 10)
        val sheet = feed.parentFragmentManager.fragments.filterIsInstance<FiltersBottomSheetDialog>().single()
        MainScreen.layOut(sheet)
        val chips = MainScreen.textViews(sheet.requireView()).filterIsInstance<Chip>()
        assertEquals(listOf("Grade 1", "Office news"), chips.map { it.text.toString() })
        chips.first { it.text == "Office news" }.performClick()
        MainScreen.settle(screen.activity, 5)
        MainScreen.textViews(sheet.requireDialog().window!!.decorView).first { it.text == "Apply" }.performClick()
        val posts = { feed.liveFeedAdapter.snapshot().items.map { it.status } }
        awaitMainLooper(posts) { posts() == listOf("Early dismissal on Friday at 1 pm.") }
        assertEquals("Office news", feed.binding!!.toolbar.subtitle)
        // With a group selected, the toolbar offers its groups; no parent report, which the first commit has no handler for.
        assertTrue(feed.binding!!.toolbar.menu.findItem(com.branelor.app.R.id.menu_action_groups).isVisible)
        assertEquals(null, feed.binding!!.toolbar.menu.findItem(com.branelor.app.R.id.menu_action_parent_report))
    }

    @Test
    fun emptyNewsSaysSoButAnOfflineLiveFeedDoesNot() {
        server.data.news.clear()
        val (screen, _) = open("News")
        val noNews = screen.currentFragment!!.requireView().requireViewById<TextView>(com.branelor.app.R.id.text_view_channel_name)
        awaitMainLooper({ noNews.isShown }) { noNews.isShown }
        assertEquals("No news yet", noNews.text.toString())

        screen.activity.onBackPressedDispatcher.onBackPressed()
        MainScreen.settle(screen.activity, 10)
        server.stop()
        screen.tap("Live Feed")
        val feed = screen.currentFragment as LiveFeedFragment
        awaitMainLooper({ feed.binding!!.swipeRefreshLayout.isRefreshing }) { !feed.binding!!.swipeRefreshLayout.isRefreshing }
        MainScreen.settle(screen.activity, 10)
        // The failed load is no empty list: "No posts yet" stays hidden.
        assertFalse(feed.binding!!.tvLiveFeedNoPosts.isShown)
    }

    private fun allViews(view: View): List<View> =
        listOf(view) + (if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList())

    @Test
    fun eventsTabListsTheUpcomingEvents() {
        val screen = MainScreen()
        screen.tap("Feed")
        screen.tap("Events")
        val events = screen.activity.supportFragmentManager.events()!!
        val titles = { events.adapter.snapshot().items.map { (it as EventListItem).title } }
        awaitMainLooper(titles) { titles() == listOf("Winter concert", "Winter break") }
        assertTrue(server.requestLog.toString(), server.requestLog.any { it.startsWith("GET /v2/s/521/calendar") })
        // The page opens on its list: the organizations sheet (a dialog) shows only when the page asks for it.
        assertEquals(emptyList<Any>(), org.robolectric.shadows.ShadowDialog.getShownDialogs())
        val list = allViews(events.requireView()).filterIsInstance<RecyclerView>().first()
        assertTrue("${list.width}x${list.height} of ${events.requireView().height}", list.height > events.requireView().height / 2)
    }

    @Test
    fun anEventWithNoEndTimeShowsNoNullInItsTime() {
        // An event with a start time but no end time: its row's time text does not read "null".
        server.data.events.add(com.google.gson.JsonParser.parseString("""{ "section_id": 521, "id": 80005, "title": "Open house", "venue": "",
            "description": "", "all_day": false, "start_at": "2026-12-17T15:00:00Z", "latitude": "", "longitude": "" }""").asJsonObject)
        val screen = MainScreen()
        screen.tap("Feed")
        screen.tap("Events")
        val texts = { MainScreen.textViews(screen.activity.supportFragmentManager.events()!!.requireView()) }
        awaitMainLooper({ texts().map { it.text } }) { texts().any { it.text == "Open house" } }
        var row: View = texts().first { it.text == "Open house" }
        while (row.parent !is RecyclerView) row = row.parent as View
        val time = row.requireViewById<TextView>(com.branelor.app.R.id.tvTime).text.toString()
        assertTrue(time, time.isNotEmpty() && "null" !in time)
    }

    private fun FragmentManager.events(): EventsFragment? =
        fragments.firstNotNullOfOrNull { it as? EventsFragment ?: it.childFragmentManager.events() }

    @Test
    fun aSecondEventsSectionsRowShowsItsOwnEvents() {
        val (screen, texts) = open("Sports calendar")
        awaitMainLooper(texts) { "Track meet" in texts() }
        MainScreen.settle(screen.activity, 10)
        // The page opening sets no other events section over the row's pick: neither the first one's events nor its days.
        assertFalse(texts().toString(), "Winter concert" in texts())
        assertEquals(server.requestLog.toString(), setOf("522"), sectionsAsked("events.json") + sectionsAsked("/calendar"))
        // Back on the main screen, the bottom bar's Events tab (the More page's rows aside) shows the school's first events section.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        MainScreen.settle(screen.activity)
        screen.tap("Feed")
        screen.tap("Events")
        val events = screen.activity.supportFragmentManager.events()!!
        val titles = { events.adapter.snapshot().items.map { (it as EventListItem).title } }
        awaitMainLooper(titles) { titles() == listOf("Winter concert", "Winter break") }
    }

    @Test
    fun theEventsTabOfASchoolWithNoEventsSectionEndsWithNone() {
        val screen = MainScreen()
        runBlocking { SetCurrentSchoolUseCase(screen.activity).execute(102) }
        val before = server.requestLog.size
        screen.tap("Feed")
        screen.tap("Events")
        val events = screen.activity.supportFragmentManager.events()!!
        awaitMainLooper({ events.adapter.snapshot().items }) { events.binding!!.tvEventsEmptyResults.isShown }
        assertEquals("No events", (events.binding!!.tvEventsEmptyResults as TextView).text.toString())
        assertEquals(emptyList<String>(), server.requestLog.drop(before).filter { "events.json" in it })
    }

    @Test
    fun anEventsDirectionsGoToItsPlaceItsShareTellsItOnceAndItsSaveReachesTheCalendar() {
        val screen = MainScreen()
        screen.tap("Feed")
        screen.tap("Events")
        val events = screen.activity.supportFragmentManager.events()!!
        val texts = { MainScreen.textViews(events.requireView()) }
        awaitMainLooper({ texts().map { it.text } }) { texts().any { it.text == "Winter concert" } }
        // The user opens the concert's row, then taps its Directions and its Share.
        var row: View = texts().first { it.text == "Winter concert" }
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        MainScreen.settle(screen.activity, 10)
        val application = shadowOf(RuntimeEnvironment.getApplication())
        MainScreen.textViews(row).first { it.text == "Directions" }.performClick()
        // As the first commit hands them on: the location's address (none here), then its name.
        assertEquals("google.navigation:q=,Lakeside gym", application.nextStartedActivity.dataString)
        MainScreen.textViews(row).first { it.text == "Share" }.performClick()
        val shared = application.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertEquals(shared, 1, shared.split("Grades 3 to 5 sing.").size - 1)
        MainScreen.textViews(row).first { it.text == "Add to calendar" }.performClick()
        MainScreen.settle(screen.activity, 10)
        val insert = application.nextStartedActivity
        assertEquals(Intent.ACTION_INSERT to "Winter concert", insert.action to insert.getStringExtra(CalendarContract.Events.TITLE))
    }

    @Test
    fun diningListsTheMenusFromToday() {
        val (screen, texts) = open("Dining")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is DiningFragment)
        awaitMainLooper(texts) { MainScreen.settle(screen.activity, 2); "Pasta with tomato sauce, salad, milk" in texts() && "Nutrition facts" in texts() }
        val menus = texts().dropWhile { it != "Dec 17" }.take(9)
        assertEquals(listOf("Dec 17", "Lunch", "Chicken wrap, apple slices, milk", "Dec 17", "Breakfast", "Oatmeal, banana, juice",
            "Dec 18", "Lunch", "Pasta with tomato sauce, salad, milk"), menus)
        // Its menus and disclaimer are asked of the dining section only, not of the one stored before the pick (News).
        assertEquals(server.requestLog.toString(), setOf("531"), sectionsAsked("menus.json"))
    }
}
