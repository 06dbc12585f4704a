/*
 * The school's info pages (J35): the current section's pages (PagesViewModel) under a toolbar with
 * the section's name. Several pages show as tabs over the selected page; a page's content is a web
 * address or HTML, shown in a web view. A single document (OpenDocumentViewer) replaces the tabs.
 * The More menu opens it for a pages section after making that section the current one.
 */
package com.branelor.media.pages.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import app.media.pages.LinkSelected
import app.media.pages.PageItemContent
import app.media.pages.PagesAvailable
import app.media.pages.PagesEmpty
import app.media.pages.PagesLoading
import app.media.pages.PagesViewModel
import app.media.pages.SingleLinkPage
import com.branelor.app.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PagesFragment : Hilt_PagesFragment() {

    private val viewModel: PagesViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { MaterialTheme { PagesScreen(viewModel) } }
        }
}

@Composable
private fun PagesScreen(viewModel: PagesViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    Column(Modifier.fillMaxSize()) {
        TopAppBar(title = { Text(state.sectionName) })
        when (val pages = state.pagesState) {
            PagesLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            PagesEmpty -> Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.no_results_found))
            }
            is PagesAvailable -> {
                if (pages.pages.isEmpty()) {
                    Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
                        Text(stringResource(R.string.no_results_found))
                    }
                } else {
                    val selected = pages.currentSelectedLinkIndex.coerceIn(0, pages.pages.lastIndex)
                    // One page needs no tabs.
                    if (pages.pages.size > 1) {
                        PrimaryScrollableTabRow(selectedTabIndex = selected, modifier = Modifier.fillMaxWidth()) {
                            pages.pages.forEachIndexed { index, page ->
                                Tab(selected = index == selected, onClick = { viewModel.sendEvent(LinkSelected(index)) }) {
                                    Box(Modifier.padding(12.dp)) { PageItemContent(index == selected, page) }
                                }
                            }
                        }
                    }
                    PageContent(pages.pages[selected].content)
                }
            }
            is SingleLinkPage -> PageContent(pages.url)
        }
    }
}

/** A page's content: a web address is loaded, anything else is shown as HTML. */
@Composable
private fun PageContent(content: String) {
    AndroidView(
        factory = { context -> WebView(context).apply { webViewClient = WebViewClient() } },
        update = { webView ->
            if (webView.tag != content) {
                webView.tag = content
                if (content.startsWith("http://") || content.startsWith("https://")) {
                    webView.loadUrl(content)
                } else {
                    webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
                }
            }
        },
        modifier = Modifier.fillMaxSize(),
    )
}
