// The Feed tab lists the current school's news posts, newest first, from the server; a tapped post opens the
// article in its dialog. When the posts can't be had, the tab says so and its Retry asks for them again.
package feedui

import com.branelor.media.news.ui.NewsDetailsDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class FeedTabTest {
    @get:Rule val platform = PlatformServerRule()

    @Test
    fun theFeedTabListsTheSchoolsPostsAndOpensOne() {
        val screen = MainScreen()
        screen.tap("Feed")
        awaitMainLooper({ screen.texts() }) { "Book fair next week" in screen.texts() }
        MainScreen.settle(screen.activity, 10)
        val titles = screen.texts().filter { it in listOf("Book fair next week", "Winter concert", "Science night") }
        // Lakeside's news section only, newest first (Hillcrest's post is another school's).
        assertEquals(listOf("Winter concert", "Book fair next week"), titles)

        screen.tap("Winter concert")
        val article = screen.currentFragment as? NewsDetailsDialogFragment ?: throw AssertionError(screen.currentFragment.toString())
        assertEquals("Winter concert", article.newsArticle.title)
        assertEquals(2, article.newsArticle.galleryImages.size)
    }

    @Test
    fun aFeedThatFailsOffersItsRetry() {
        val screen = MainScreen()
        // The school's news section can't be had for now: the server refuses it.
        val school = platform.server.data.clients.first { it.id == 101 }
        val newsSection = school.newsSectionId
        school.newsSectionId = 0
        screen.tap("Feed")
        awaitMainLooper({ screen.texts() }) { "Retry" in screen.texts() }
        assertTrue(screen.texts().toString(), "Something went wrong. Please try again." in screen.texts())

        // Once it can be had again, the user's Retry lists the posts.
        school.newsSectionId = newsSection
        screen.tap("Retry")
        awaitMainLooper({ screen.texts() }) { "Book fair next week" in screen.texts() }
        assertFalse("Retry" in screen.texts())
    }
}
