// J28: the Feed tab lists the current school's news posts, newest first, from the server; a tapped post opens the
// article in its dialog.
package feedui

import com.branelor.media.news.ui.NewsDetailsDialogFragment
import org.junit.Assert.assertEquals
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
}
