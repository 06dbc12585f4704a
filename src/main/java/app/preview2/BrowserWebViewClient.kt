package app.preview2

import android.webkit.WebView
import app.dispatch.CoroutineLauncher
import webview.BaseWebViewClient
import webview.NavigateBackBlock

class BrowserWebViewClient : BaseWebViewClient() {
    var reloadPending = false

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // Goes back only after a requested reload when history exists.
        if (reloadPending && view.canGoBack()) {
            CoroutineLauncher.launch(navigator.coroutineScope, null, null, NavigateBackBlock(navigator, null), 3)
        }
        val title = view.title
        // An empty or null title forces a reload.
        if (title.isNullOrEmpty()) {
            view.reload()
        }
        // The flag is cleared after every finished page.
        reloadPending = false
    }
}
