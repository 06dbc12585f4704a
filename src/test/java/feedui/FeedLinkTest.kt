// On the Feed tab, a link in a post's article opens in the in-app web page (the URL destination, through the
// first commit's news.nav.NewsWebViewClient), which loads it.
package feedui

import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.branelor.core.ui.webview.WebViewFragment
import com.branelor.media.news.ui.NewsDetailsDialogFragment
import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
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
class FeedLinkTest {
    @get:Rule val platform = PlatformServerRule()

    @Test
    fun aLinkInAPostOpensInTheInAppWebPage() {
        val screen = MainScreen()
        screen.tap("Feed")
        awaitMainLooper({ screen.texts() }) { "Winter concert" in screen.texts() }
        MainScreen.settle(screen.activity, 10)
        screen.tap("Winter concert")
        val article = screen.currentFragment as? NewsDetailsDialogFragment ?: throw AssertionError(screen.currentFragment.toString())

        // The article's web view shows the post's content with its link; a tap on the link asks the view's client.
        val content = article.binding!!.labelSeven
        val html = shadowOf(content).lastLoadDataWithBaseURL.data
        val link = Jsoup.parse(html).select("a[href]").single().attr("href")
        assertEquals("https://lakeside.example.invalid/concert-seating", link)
        assertTrue(content.webViewClient.shouldOverrideUrlLoading(content, tapOn(link)))
        MainScreen.settle(screen.activity, 10)

        val page = screen.currentFragment as? WebViewFragment ?: throw AssertionError(screen.currentFragment.toString())
        assertEquals(link, page.requireArguments().getString("url"))
        val webView = (page.requireView() as ViewGroup).let { root -> (0 until root.childCount).map { root.getChildAt(it) } }.filterIsInstance<WebView>().single()
        assertEquals(link, shadowOf(webView).lastLoadedUrl)
    }

    /** The request a web view hands its client when the user taps a link to [url]. */
    private fun tapOn(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
