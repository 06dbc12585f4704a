// Stand-in for accompanist-webview (WebView, WebViewState, LoadingState, WebViewNavigator, Accompanist*Client): android.webkit.WebView inside AndroidView.
package com.google.accompanist.web

import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/** What the web view shows: a url, or a piece of markup. */
sealed class WebContent {
    data class Url(val url: String, val additionalHttpHeaders: Map<String, String> = emptyMap()) : WebContent()

    data class Data(
        val data: String,
        val baseUrl: String? = null,
        val encoding: String = "base64",
        val mimeType: String? = null,
        val historyUrl: String? = null,
    ) : WebContent()

    object NavigatorOnly : WebContent()
}

sealed class LoadingState {
    object Initializing : LoadingState()
    data class Loading(val progress: Float) : LoadingState()
    object Finished : LoadingState()
}

data class WebViewError(val request: WebResourceRequest?, val error: WebResourceError)

/** The state of one web view: its content, how far loading has come, title, icon and errors. */
@Stable
class WebViewState(webContent: WebContent) {
    var lastLoadedUrl: String? by mutableStateOf(null)
        internal set

    var content: WebContent by mutableStateOf(webContent)

    var loadingState: LoadingState by mutableStateOf(LoadingState.Initializing)
        internal set

    val isLoading: Boolean get() = loadingState !is LoadingState.Finished

    var pageTitle: String? by mutableStateOf(null)
        internal set

    var pageIcon: Bitmap? by mutableStateOf(null)
        internal set

    val errorsForCurrentRequest = mutableStateListOf<WebViewError>()

    var webView: WebView? by mutableStateOf(null)
        internal set
}

@Composable
fun rememberWebViewState(url: String, additionalHttpHeaders: Map<String, String> = emptyMap()): WebViewState =
    remember { WebViewState(WebContent.Url(url, additionalHttpHeaders)) }.apply {
        content = WebContent.Url(url, additionalHttpHeaders)
    }

@Composable
fun rememberWebViewStateWithHTMLData(
    data: String,
    baseUrl: String? = null,
    encoding: String = "base64",
    mimeType: String? = null,
    historyUrl: String? = null,
): WebViewState = remember { WebViewState(WebContent.Data(data, baseUrl, encoding, mimeType, historyUrl)) }.apply {
    content = WebContent.Data(data, baseUrl, encoding, mimeType, historyUrl)
}

/** Back, forward, reload and stop for a web view, with whether back and forward are possible. */
@Stable
class WebViewNavigator(private val coroutineScope: CoroutineScope) {
    private val actions = Channel<(WebView) -> Unit>(Channel.UNLIMITED)

    var canGoBack: Boolean by mutableStateOf(false)
        internal set

    var canGoForward: Boolean by mutableStateOf(false)
        internal set

    internal suspend fun handleActions(webView: WebView) {
        for (action in actions) action(webView)
    }

    fun navigateBack() { actions.trySend { it.goBack() } }
    fun navigateForward() { actions.trySend { it.goForward() } }
    fun reload() { actions.trySend { it.reload() } }
    fun stopLoading() { actions.trySend { it.stopLoading() } }
    fun loadUrl(url: String, additionalHttpHeaders: Map<String, String> = emptyMap()) {
        actions.trySend { it.loadUrl(url, additionalHttpHeaders) }
    }
}

@Composable
fun rememberWebViewNavigator(coroutineScope: CoroutineScope = rememberCoroutineScope()): WebViewNavigator =
    remember(coroutineScope) { WebViewNavigator(coroutineScope) }

/** Keeps a [WebViewState] and a [WebViewNavigator] in step with the page. */
open class AccompanistWebViewClient : WebViewClient() {
    open lateinit var state: WebViewState
        internal set
    open lateinit var navigator: WebViewNavigator
        internal set

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        state.loadingState = LoadingState.Loading(0f)
        state.errorsForCurrentRequest.clear()
        state.pageTitle = null
        state.pageIcon = null
        state.lastLoadedUrl = url
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        state.loadingState = LoadingState.Finished
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        navigator.canGoBack = view.canGoBack()
        navigator.canGoForward = view.canGoForward()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (error != null) state.errorsForCurrentRequest.add(WebViewError(request, error))
    }
}

/** Copies progress, title and icon of the page into a [WebViewState]. */
open class AccompanistWebChromeClient : WebChromeClient() {
    open lateinit var state: WebViewState
        internal set

    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        state.pageTitle = title
    }

    override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
        super.onReceivedIcon(view, icon)
        state.pageIcon = icon
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (state.loadingState is LoadingState.Finished) return
        state.loadingState = LoadingState.Loading(newProgress / 100f)
    }
}

/**
 * Shows [state]'s content in an android.webkit.WebView. Clients of the Accompanist kinds are tied to the state and
 * navigator; other clients are set as they are.
 */
@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean = true,
    navigator: WebViewNavigator = rememberWebViewNavigator(),
    onCreated: (WebView) -> Unit = {},
    onDispose: (WebView) -> Unit = {},
    client: WebViewClient = remember { AccompanistWebViewClient() },
    chromeClient: WebChromeClient = remember { AccompanistWebChromeClient() },
    factory: ((android.content.Context) -> WebView)? = null,
) {
    val webView = state.webView

    BackHandler(captureBackPresses && navigator.canGoBack) { webView?.goBack() }

    if (webView != null) {
        LaunchedEffect(webView, navigator) { navigator.handleActions(webView) }
        LaunchedEffect(webView, state) {
            snapshotFlow { state.content }.collect { content ->
                when (content) {
                    is WebContent.Url -> webView.loadUrl(content.url, content.additionalHttpHeaders)
                    is WebContent.Data ->
                        if (content.encoding == "base64") {
                            webView.loadData(content.data, content.mimeType ?: "text/html; charset=utf-8", "base64")
                        } else {
                            webView.loadDataWithBaseURL(content.baseUrl, content.data, content.mimeType, content.encoding, content.historyUrl)
                        }
                    WebContent.NavigatorOnly -> Unit
                }
            }
        }
    }

    if (client is AccompanistWebViewClient) {
        client.state = state
        client.navigator = navigator
    }
    if (chromeClient is AccompanistWebChromeClient) {
        chromeClient.state = state
    }

    AndroidView(
        factory = { context ->
            (factory?.invoke(context) ?: WebView(context)).apply {
                onCreated(this)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                webChromeClient = chromeClient
                webViewClient = client
            }.also { state.webView = it }
        },
        modifier = modifier,
        onRelease = { onDispose(it) },
    )
}
