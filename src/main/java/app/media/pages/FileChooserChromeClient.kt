/*
 * Bridges WebView file inputs to an activity-result launcher. When a page asks for files, the
 * WebView's callback is stored in shared Compose state, and the chooser intent built from the
 * params is launched.
 */
package app.media.pages

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import app.webview3.StateWebChromeClient

class FileChooserChromeClient(
    private val fileChooserLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val filePathCallbackState: MutableState<ValueCallback<Array<Uri>>?>
) : StateWebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // Without params there is no intent to build, so any stored callback is dropped and a
        // toast reports that uploads are unsupported.
        if (fileChooserParams == null) {
            filePathCallbackState.value = null
            webView?.context?.let {
                Toast.makeText(
                    it,
                    it.getString(R.string.uploads_not_supported_error_),
                    Toast.LENGTH_LONG
                ).show()
            }
            // Returning false tells WebView the callback will not be invoked.
            return false
        } else {
            filePathCallbackState.value = filePathCallback
            val intent = fileChooserParams.createIntent()
            fileChooserLauncher.launch(intent)
            // Returning true tells WebView that the stored callback will be answered later with
            // the chosen Uris.
            return true
        }
    }

}
