// Stand-in for the chat SDK's document viewer: shows a file attachment's URL in a WebView.
package io.getstream.chat.android.ui.common.feature.documents

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar

class AttachmentDocumentActivity : Activity() {
    /** How many times the page has been reloaded after an empty load. */
    var reloadCount: Int = 0

    lateinit var progressBar: ProgressBar
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    if (view.title.isNullOrEmpty() && reloadCount < 5) {
                        reloadCount++
                        view.reload()
                    } else {
                        progressBar.visibility = View.GONE
                    }
                }
            }
        }
        progressBar = ProgressBar(this)
        root.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.addView(progressBar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        setContentView(root)
        intent.getStringExtra(KEY_URL)?.let { webView.loadUrl(it) }
    }

    companion object {
        const val KEY_URL = "url"

        fun getIntent(context: Context, url: String?): Intent =
            Intent(context, AttachmentDocumentActivity::class.java).putExtra(KEY_URL, url)
    }
}
