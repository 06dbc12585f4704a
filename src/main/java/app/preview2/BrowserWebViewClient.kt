package app.preview2

import android.webkit.WebView
import app.dispatch.CoroutineLauncher
import com.google.accompanist.web.AccompanistWebViewClient as BaseWebViewClient

class BrowserWebViewClient : BaseWebViewClient() {
    var reloadPending = false
    private var reloadedUrl: String? = null

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // Goes back only after a requested reload when history exists.
        if (reloadPending && view.canGoBack()) {
            // accompanist's navigateBack (the shrinker had inlined its launch on the navigator's scope).
            navigator.navigateBack()
        }
        val title = view.title
        // An empty or null title forces one reload per url.
        if (title.isNullOrEmpty()) {
            if (url != reloadedUrl) {
                reloadedUrl = url
                view.reload()
            }
        } else {
            reloadedUrl = null
        }
        // The flag is cleared after every finished page.
        reloadPending = false
    }
}
