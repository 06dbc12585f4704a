/*
 * Copies WebChromeClient progress, title and icon callbacks into the shared WebViewState. state
 * must be assigned before the WebView reports anything, because it is lateinit.
 */
package app.webview3

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebView

open class StateWebChromeClient : WebChromeClient() {

    lateinit var state: WebViewState

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)

        val value = state.loadingState.value
        // Once loading is marked finished with ClassesMapper, late progress callbacks must not
        // turn it back into loading.
        if (value is ClassesMapper) return

        // Progress arrives as 0 to 100 and is stored as a fraction, so 45 becomes 0.45f.
        state.loadingState.value = GetCurrentLocaleUseCase(
            newProgress / 100f
        )
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)

        state.pageTitle.value = title
    }

    override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
        super.onReceivedIcon(view, icon)
        state.pageIcon.value = icon
    }
}
