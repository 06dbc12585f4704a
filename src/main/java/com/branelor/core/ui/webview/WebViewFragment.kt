/*
 * Shows a web page inside the app (arguments "url" and "title", as the forms privacy policy and
 * the dining statement links pass them): a toolbar with the title, whose back arrow leaves the
 * screen (ClickDispatcher kind 25), above a WebView that loads the page and follows its links.
 */
package com.branelor.core.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.ui.ClickDispatcher
import com.google.android.material.appbar.MaterialToolbar

class WebViewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val toolbar = MaterialToolbar(context)
        toolbar.title = arguments?.getString("title").orEmpty()
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener(ClickDispatcher(this, 25))
        val webView = WebView(context)
        webView.webViewClient = WebViewClient()
        arguments?.getString("url")?.let { webView.loadUrl(it) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }
}
