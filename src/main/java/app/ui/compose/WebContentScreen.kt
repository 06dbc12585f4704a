/*
 * Shows a url in a web view with JavaScript enabled and a progress bar above it while the page
 * loads. The web view state and navigator are remembered across recompositions. The error-handling
 * client is also built once per composition entry from the initial url.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState

/**
 * These are substrings marking urls meant for other apps. ErrorAwareWebViewClient checks its url
 * against them to skip error toasts.
 */
val externalSchemes: List<String> = listOf("intent://", "youtube", "youtu.be", "rum.browser", "elb.banking")

@Composable
fun WebViewContent(url: String, modifier: Modifier = Modifier) {
    val state = rememberWebViewState(url)
    val navigator = rememberWebViewNavigator()
    // The remember call has no key, so if the url changes later, the client keeps the url it was
    // first built with.
    val client = remember { ErrorAwareWebViewClient(url) }
    val loadingState = state.loadingState
    Column(modifier = modifier) {
        // The bar appears only in the Loading state and shows that state's progress value.
        if (loadingState is LoadingState.Loading) {
            LinearProgressIndicator(progress = loadingState.progress, modifier = Modifier.fillMaxWidth())
        }
        WebView(
            state = state,
            modifier = Modifier.fillMaxSize(),
            navigator = navigator,
            onCreated = { webView -> webView.settings.javaScriptEnabled = true },
            client = client,
        )
    }
}
