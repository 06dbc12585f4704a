/*
 * The article web view's client: once new content is given, the page that then finishes loading
 * starts the view's history afresh, so Back does not return to the article shown before.
 */
package app.webview

import android.webkit.WebView
import com.google.accompanist.web.AccompanistWebViewClient

class NewsWebViewClient : AccompanistWebViewClient() {
    private var contentChanged = false

    fun onContentChanged() {
        contentChanged = true
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        if (contentChanged) {
            contentChanged = false
            view.clearHistory()
        }
    }
}
