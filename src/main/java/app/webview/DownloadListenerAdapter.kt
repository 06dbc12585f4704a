/*
 * Hands a web view's download to the screen's callback: [kind] 1 passes the URL alone, kind 2
 * the URL and the file name the server suggests (from Content-Disposition and the MIME type).
 */
package app.webview

import android.webkit.DownloadListener
import android.webkit.URLUtil

class DownloadListenerAdapter(private val block: Function<*>, private val kind: Int) : DownloadListener {

    @Suppress("UNCHECKED_CAST")
    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimeType: String?, contentLength: Long) {
        when (kind) {
            1 -> (block as (String) -> Any?).invoke(url)
            else -> (block as (String, String) -> Any?).invoke(url, URLUtil.guessFileName(url, contentDisposition, mimeType))
        }
    }
}
