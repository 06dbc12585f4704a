/*
 * The in-app browser over the school platform's web pages: [destination] is a path on the
 * platform's web host (the app's base URL), such as "/calendar". A progress bar shows while a page
 * loads. When the site leads back to its home page, [redirectHome] is called, so the host can leave
 * the browser for the app's own home.
 */
package com.branelor.core.webbrowser

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.di2.baseUrl
import app.ui.compose.ErrorAwareWebViewClient
import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState

@Composable
fun SufWebBrowser(destination: String, redirectHome: () -> Unit, modifier: Modifier = Modifier) {
    val url = remember(destination) { webAddress(destination) }
    val state = rememberWebViewState(url)
    val navigator = rememberWebViewNavigator()
    val client = remember(url) { ErrorAwareWebViewClient(url) }
    // A page of the site's root (the path "/" or none) is its home page.
    LaunchedEffect(state.lastLoadedUrl) {
        val loaded = state.lastLoadedUrl ?: return@LaunchedEffect
        if (loaded != url && Uri.parse(loaded).path.orEmpty().trim('/').isEmpty()) redirectHome()
    }
    val loadingState = state.loadingState
    Column(modifier = modifier.fillMaxSize()) {
        if (loadingState is LoadingState.Loading) {
            LinearProgressIndicator(progress = { loadingState.progress }, modifier = Modifier.fillMaxWidth())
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

/** The platform's web address of [destination]: its path under the app's base URL. */
fun webAddress(destination: String): String = baseUrl().trimEnd('/') + "/" + destination.trimStart('/')
