/*
 * A base WebViewClient that keeps a WebViewState and a ReportAction in step with the WebView and
 * decides which link loads leave the page. A load runs onPageStarted, which resets errors, title
 * and icon and sets progress to 0. onReceivedError may then add errors, and onPageFinished marks
 * loading as ClassesMapper. History updates copy back and forward availability into navigator.
 * shouldOverrideUrlLoading sends mailto, tel, some web links and intent URIs to other apps, and
 * returns false so the WebView loads everything else itself.
 */
package app.webview3

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.account.isAuthPage
import app.util.findComponentActivity
import app.util.orFalse
import java.net.URISyntaxException

/**
 * WebViewClient that provides all actual callbacks to update [WebViewState].
 */
abstract class StateWebViewClient : WebViewClient() {

    /**
     * Must be assigned before the WebView's first callback, or the lateinit access throws.
     */
    lateinit var state: WebViewState

    /**
     * Receives back and forward availability after every history update.
     */
    lateinit var navigator: ReportAction

    // for "internal" uses, serves as a wrapper for additional onPageFinished logic in inheriting WebViewClients
    internal fun markPageFinished(view: WebView, url: String?) {

        // Runs the base finish step and marks loading done, so subclasses that override
        // onPageFinished can still reach this logic.
        super.onPageFinished(view, url)

        state.loadingState.value = ClassesMapper
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        navigator.canGoBack.value = view.canGoBack()
        navigator.canGoForward.value = view.canGoForward()
    }

    override fun onPageFinished(view: WebView, url: String?) {
        markPageFinished(view, url)
        // orFalse turns a null url into false, so only URLs that isAuthPage accepts get the
        // script.
        if (url?.let { isAuthPage(it) }.orFalse()) {
            // Removes the first element with role toolbar from the finished auth page.
            view.loadUrl("javascript:(function() { document.querySelector('[role=\"toolbar\"]').remove();})()")
        }
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        // A new load starts at progress 0 and drops the previous page's errors, title and icon, so
        // none of them carry over to the new URL.
        state.loadingState.value = GetCurrentLocaleUseCase(0f)

        state.errors.clear()
        state.pageTitle.value = null
        state.pageIcon.value = null

        state.lastLoadedUrl.value = url
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)

        // Only non-null errors are recorded, since WebViewError needs a non-null WebResourceError.
        if (null != error) {
            state.errors.add(
                WebViewError(
                    request,
                    error
                )
            )
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // Without a view or a context nothing is handled, and false lets the WebView load the URL.
        return view?.let { webView ->
            webView.context?.let { context ->
                handleOverrideUrl(context, webView, request)
            }
        } ?: false
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun handleOverrideUrl(
        context: Context,
        view: WebView,
        request: WebResourceRequest?
    ): Boolean {
        val url = request?.url

        with(url.toString()) {
            // The order matters. mailto and tel come first, then any URL containing .co/,
            // including http ones, before the http checks.
            when {
                startsWith("mailto:") -> {
                    val intent = Intent(Intent.ACTION_VIEW, url)
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }
                startsWith("tel:") -> {
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        data = url
                    }
                    context.startActivity(intent)
                    return true
                }
                contains(".co/") -> {
                    val intent = Intent(Intent.ACTION_VIEW, url)
                    context.startActivity(intent)
                    return true
                }
                else -> {
                    if (startsWith("https://") || startsWith("http://")) {
                        // Maps and Photos links open through an app chooser, and the hosting
                        // activity is then finished.
                        if (startsWith("https://www.google.com/maps/")) {
                            val intent = Intent(Intent.ACTION_VIEW, url)
                            val title = context.resources?.getString(R.string.choose_an_app)
                            val chooser = Intent.createChooser(intent, title)
                            context.startActivity(chooser)
                            findComponentActivity(context)?.finish()
                            return true
                        } else if (startsWith("https://photos.google.com/")) {
                            val intent = Intent(Intent.ACTION_VIEW, url)
                            val title = context.resources?.getString(R.string.choose_an_app)
                            val chooser = Intent.createChooser(intent, title)
                            context.startActivity(chooser)
                            findComponentActivity(context)?.finish()
                            return true
                        }
                    } else {
                        // Non-web schemes are parsed as intent URIs and then forced to a plain
                        // view action.
                        val intent = try {
                            Intent.parseUri(this, Intent.URI_INTENT_SCHEME)
                        } catch (e: URISyntaxException) {
                            return true
                        }

                        intent?.let {
                            intent.action = Intent.ACTION_VIEW
                            // a page must not pick an explicit component of this app
                            intent.component = null
                            // Clearing the selector as well keeps the page from naming a target
                            // through it.
                            intent.selector = null
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                                Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
                            @SuppressLint("QueryPermissionsNeeded")
                            val resolves = context.packageManager
                                ?.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null
                            // If some activity can handle the intent, the user picks one from a
                            // chooser and this activity finishes. Otherwise the page's fallback
                            // URL, if present and non-empty, loads in this WebView.
                            if (resolves) {
                                val title = context.getString(R.string.choose_an_app)
                                context.startActivity(Intent.createChooser(intent, title))

                                findComponentActivity(context)?.finish()
                            } else {
                                // The extra's key is read from a string resource, not written
                                // inline.
                                val fallbackUrl: String? =
                                    intent.getStringExtra(context.getString(R.string.browser_fallback_url))
                                fallbackUrl?.let {
                                    if (fallbackUrl.isNotEmpty()) {
                                        view.loadUrl(fallbackUrl)
                                    }
                                }
                            }
                            // Every parsed intent returns true, so the WebView never loads the
                            // custom-scheme URL itself, even when nothing handled it.
                            return true
                        }
                    }
                }
            }
        }

        // Reached by http and https URLs other than Maps and Photos links, which then load inside
        // the WebView.
        return false
    }
}
