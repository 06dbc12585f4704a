// Stand-in for the chat SDK's document viewer: shows a file attachment's URL in a WebView. Its web view client is
// the one R8 merged into the project's news.nav.NewsWebViewClient (kind 1), which names the members it uses by
// their shrunk names: e0 the reload count, d0 the progress bar, f0 the logger.
package io.getstream.chat.android.ui.common.feature.documents

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import io.getstream.log.StreamLog
import io.getstream.log.TaggedLogger
import news.nav.NewsWebViewClient

class AttachmentDocumentActivity : Activity() {
    /** How many times the page has been reloaded after an empty load. */
    @JvmField
    var e0: Int = 0

    /** The progress bar shown while the page loads. */
    lateinit var d0: ProgressBar

    @JvmField
    val f0: TaggedLogger = StreamLog.getLogger("Chat:AttachmentDocumentActivity")

    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            webViewClient = NewsWebViewClient(this@AttachmentDocumentActivity, 1)
        }
        d0 = ProgressBar(this)
        root.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.addView(d0, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        setContentView(root)
        intent.getStringExtra(KEY_URL)?.let { webView.loadUrl(it) }
    }

    companion object {
        const val KEY_URL = "url"

        fun getIntent(context: Context, url: String?): Intent =
            Intent(context, AttachmentDocumentActivity::class.java).putExtra(KEY_URL, url)
    }
}
