package app.webview3

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest

/**
 * Holds an error received by [WebViewClient.onReceivedError].
 *
 * @property error The primary error from [WebViewClient.onReceivedError]
 * @property request The web resource request used to generate the error, may be null.
 */
data class WebViewError(
    val request: WebResourceRequest?,
    val error: WebResourceError
)
