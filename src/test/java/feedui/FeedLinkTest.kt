// J36: a post's link on the Feed tab opens in the in-app web page (the navigate_to_url destination), which loads it.
package feedui

import android.view.ViewGroup
import android.webkit.WebView
import com.branelor.core.ui.webview.WebViewFragment
import org.junit.Assert.assertEquals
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
class FeedLinkTest {
    @get:Rule val platform = PlatformServerRule()

    @Test
    fun aPostsLinkOpensInTheInAppWebPage() {
        val link = "https://lakeside.example.invalid/news/40002"
        val screen = MainScreen()
        screen.tap("Feed")
        awaitMainLooper({ screen.texts() }) { link in screen.texts() }
        screen.tap(link)
        val page = screen.currentFragment as? WebViewFragment ?: throw AssertionError(screen.currentFragment.toString())
        assertEquals(link, page.requireArguments().getString("url"))
        val webView = (page.requireView() as ViewGroup).let { root -> (0 until root.childCount).map { root.getChildAt(it) } }.filterIsInstance<WebView>().single()
        assertEquals(link, shadowOf(webView).lastLoadedUrl)
    }
}
