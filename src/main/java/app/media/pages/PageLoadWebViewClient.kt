/*
 * Web view client that, after a load finishes, can step back one history entry.
 */
package app.media.pages

import android.webkit.WebView
import app.webview3.StateWebViewClient

class PageLoadWebViewClient : StateWebViewClient() {
    // When set, the next finished page load navigates back once.
    var goBackPending: Boolean = false

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        if (goBackPending && view.canGoBack()) {
            navigator.goBack()
        }
        // Cleared after every finished load, so one request never carries over to a later load.
        goBackPending = false
    }
}
