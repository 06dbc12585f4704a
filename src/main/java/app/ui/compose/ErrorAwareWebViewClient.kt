package app.ui.compose

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Toast
import com.google.accompanist.web.AccompanistWebViewClient

class ErrorAwareWebViewClient(val url: String) : AccompanistWebViewClient() {

    override fun onPageFinished(view: WebView, pageUrl: String?) {
        super.onPageFinished(view, pageUrl)
        val title = view.title
        // A null or empty title after loading is treated as a failed load and triggers a reload.
        if (title == null || title.length == 0) {
            view.reload()
        }
    }

    override fun onReceivedError(
        view: WebView,
        webResourceRequest: WebResourceRequest?,
        webResourceError: WebResourceError?
    ) {
        super.onReceivedError(view, webResourceRequest, webResourceError)
        // Errors for URLs meant for external apps are not reported
        for (scheme in externalSchemes) {
            // This matches case-sensitively against the url the client was built with, not the
            // failing request's url, so one match silences every error.
            if (url.contains(scheme, false)) {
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
