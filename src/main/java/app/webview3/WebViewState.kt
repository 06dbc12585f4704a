/*
 * The state one web view shares with its clients: what it shows, how far loading has come, the
 * page's title and icon, the errors of the current load, and the view itself once it is built.
 * Each value is Compose state, so screens reading it redraw when the clients change it.
 */
package app.webview3

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

class WebViewState(webContent: WebContent) {

    val content = mutableStateOf(webContent)

    /** The URL of the page that last started loading. */
    val lastLoadedUrl = mutableStateOf<String?>(null)

    val loadingState = mutableStateOf<LoadingState>(Initializing)

    val pageTitle = mutableStateOf<String?>(null)

    val pageIcon = mutableStateOf<Bitmap?>(null)

    /** Errors received while loading the current page; cleared when the next page starts. */
    val errors = mutableStateListOf<WebViewError>()

    /** The view's saved state, restored into a newly built view. */
    var viewState: Bundle? = null

    val webViewHolder = mutableStateOf<WebView?>(null)
}
