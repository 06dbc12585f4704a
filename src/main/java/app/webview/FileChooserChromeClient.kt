/*
 * The news article web view's chrome client: accompanist's, so the WebView keeps its state's
 * progress, title and icon, with file inputs handed on to the pages' file chooser client.
 */
package app.webview

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.google.accompanist.web.AccompanistWebChromeClient

class FileChooserChromeClient(
    fileChooserLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    filePathCallbackState: MutableState<ValueCallback<Array<Uri>>?>,
) : AccompanistWebChromeClient() {
    private val fileChooser = app.media.pages.FileChooserChromeClient(fileChooserLauncher, filePathCallbackState)

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?,
    ): Boolean = fileChooser.onShowFileChooser(webView, filePathCallback, fileChooserParams)
}
