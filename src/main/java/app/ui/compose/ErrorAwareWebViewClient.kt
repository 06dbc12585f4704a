package app.ui.compose

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Toast
import com.google.accompanist.web.AccompanistWebViewClient

class ErrorAwareWebViewClient(val url: String) : AccompanistWebViewClient() {

    private var reloadedUrl: String? = null

    override fun onPageFinished(view: WebView, pageUrl: String?) {
        super.onPageFinished(view, pageUrl)
        val title = view.title
        // A null or empty title after loading is treated as a failed load and triggers one reload per url.
        if (title == null || title.length == 0) {
            if (pageUrl != reloadedUrl) {
                reloadedUrl = pageUrl
                view.reload()
            }
        } else {
            reloadedUrl = null
        }
    }

    override fun onReceivedError(
        view: WebView,
        webResourceRequest: WebResourceRequest?,
        webResourceError: WebResourceError?
    ) {
        super.onReceivedError(view, webResourceRequest, webResourceError)
        // Errors for URLs meant for external apps are not reported
        val failingUrl = webResourceRequest?.url?.toString()
        for (scheme in externalSchemes) {
            // This matches case-insensitively against the failing request's url.
            if (failingUrl != null && failingUrl.contains(scheme, true)) {
                return
            }
        }
        Toast.makeText(view.context, 2132017426, Toast.LENGTH_SHORT).show()
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, webResourceRequest: WebResourceRequest?): Boolean {
        // A null request becomes the string "null", which fails the prefix check.
        if ((webResourceRequest?.url).toString().startsWith("intent://", false) && webView != null) {
            Toast.makeText(webView.context, 2132018510, Toast.LENGTH_SHORT).show()
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest)
    }
}
