/*
 * App helpers that the shrinker gathered under this borrowed name (nothing of kotlin-reflect's):
 * saving a file from the web to the device's Downloads folder, and a dialog's title (d).
 */
package kotlin.reflect.jvm.internal.impl.resolve.scopes

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.compose.foundation.layout.fillMaxSize

object w_2 {

    /**
     * Hands [url] to the system download manager, saved as [fileName] under Downloads, with a
     * notification while it runs and when it is done.
     */
    @JvmStatic
    fun j(context: Context, url: String, fileName: String) {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    /**
     * The embedded web page screen: [model]'s address in a WebView that fills the screen, in the call form the merged
     * lambdas use (the caller passes its composer).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun d(model: web.WebPageModel, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.ui.viewinterop.AndroidView(
                factory = { viewContext ->
                    android.webkit.WebView(viewContext).apply {
                        settings.javaScriptEnabled = true
                        webViewClient = android.webkit.WebViewClient()
                        loadUrl(model.url)
                    }
                },
                modifier = androidx.compose.ui.Modifier.fillMaxSize(),
            )
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    /** A dialog's title in the title style (a row's content). */
    @JvmStatic
    fun d(dialog: m9.m_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Text(dialog.a, style = androidx.compose.material3.MaterialTheme.typography.titleLarge)
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }
}
