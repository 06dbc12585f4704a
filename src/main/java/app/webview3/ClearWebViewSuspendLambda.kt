/*
 * Hands a web view to the state's navigation-event handling, restarting the effect whenever the
 * web view instance changes; a null view does nothing.
 */
package app.webview3

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun clearWebViewNotifications(state: ReportAction, webView: WebView?) {
    LaunchedEffect(webView) {
        webView?.let {
            state.handleNavigationEvents(it)
        }
    }
}
