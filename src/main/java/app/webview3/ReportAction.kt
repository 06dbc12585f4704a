/*
 * Navigation for one web view: whether it can go back or forward (kept up to date by
 * StateWebViewClient), and back requests that handleNavigationEvents applies to the view.
 */
package app.webview3

import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.channels.Channel

class ReportAction {

    val canGoBack = mutableStateOf(false)

    val canGoForward = mutableStateOf(false)

    private val backRequests = Channel<Unit>(Channel.UNLIMITED)

    /** Asks the web view to go back one history entry. */
    fun goBack() {
        backRequests.trySend(Unit)
    }

    /** Applies back requests to [webView] until the calling coroutine is cancelled. */
    suspend fun handleNavigationEvents(webView: WebView) {
        for (request in backRequests) {
            webView.goBack()
        }
    }
}
