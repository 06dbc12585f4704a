/*
 * Drives a WebView in one of two modes fixed by the constructor. Mode 0 is an attachment preview
 * that hides its progress bar when loading ends or fails. Mode 1 shows an activity's web content,
 * reports when loading is done and routes links out of the page. Each callback casts target and
 * payload according to mode, so they must stay paired as the constructors set them.
 */
package app.webview2

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.links.shouldHideToolbar
import app.media.AttachmentKind
import app.ui.bindings.AttachmentViewerBinding
import app.util2.orFalse
import com.branelor.attachments.ui.models.AttachmentUI
import java.net.URISyntaxException
import androidx.fragment.app.FragmentActivity

// Mode 0 serves an attachment preview, mode 1 the web content of an activity.
@Suppress("UNCHECKED_CAST")
class ContentWebViewClient : WebViewClient {
    val mode: Int
    /**
     * The FragmentActivity activity in mode 1, or the attachment binding in mode 0.
     */
    val target: Any
    /**
     * The loading-done callback in mode 1, or the AttachmentUI being shown in mode 0.
     */
    val payload: Any

    constructor(activity: FragmentActivity, loadingDone: () -> Unit) : super() {
        mode = 1
        target = activity
        payload = loadingDone
    }

    constructor(binding: AttachmentViewerBinding, attachment: AttachmentUI) : super() {
        mode = 0
        target = binding
        payload = attachment
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        when (mode) {
            1 -> {
                // Mode 1 reports loading done as soon as the new page first becomes visible, after
                // the default handling.
                super.onPageCommitVisible(view, url)
                (payload as () -> Unit)()
            }
            else -> super.onPageCommitVisible(view, url)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        when (mode) {
            0 -> {
                super.onPageFinished(view, url)
                (target as AttachmentViewerBinding).progressBar.visibility = View.GONE
                val fileType = (payload as AttachmentUI).fileType
                // An empty PDF page is loaded again
                if (view != null && view.contentHeight == 0 && fileType == AttachmentKind.PDF) {
                    view.reload()
                }
            }
            else -> {
                super.onPageFinished(view, url)
                // A null URL counts as false through orFalse, so the script runs only for URLs
                // that shouldHideToolbar accepts.
                if ((url?.let { shouldHideToolbar(it) }).orFalse() && view != null) {
                    // Runs only after the page has finished loading, so the element with role
                    // toolbar already exists when the script removes it.
                    view.loadUrl("javascript:(function() { document.querySelector('[role=\"toolbar\"]').remove();})()")
                }
            }
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        when (mode) {
            0 -> {
                super.onReceivedError(view, request, error)
                (target as AttachmentViewerBinding).progressBar.visibility = View.GONE
            }
            else -> {
                // In mode 1, errors end the loading state too, running the same callback as a page
                // that became visible.
                super.onReceivedError(view, request, error)
                (payload as () -> Unit)()
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Only mode 1 intercepts link loads; attachment previews keep WebView's default handling.
        if (mode != 1) {
            return super.shouldOverrideUrlLoading(view, request)
        }
        val activity = target as FragmentActivity
        val url = request?.url.toString()
        if (url.startsWith("tel:")) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(url)
            activity.startActivity(intent)
            return true
        } else if (url.endsWith(".pdf", true)
            || url.contains(".co/")
        ) {
            // URLs ending in .pdf in any letter case, or containing .co/, open outside the app and
            // are kept out of the WebView by returning true.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivity(intent)
            return true
        } else if (url.startsWith("https://") || url.startsWith("http://")) {
            // Google Maps and Google Photos links open through a chooser and finish the activity;
            // any other http or https link loads in the WebView itself.
            if (url.startsWith("https://www.google.com/maps/")) {
                val intent = Intent.createChooser(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                    activity.resources.getString(R.string.select_from)
                )
                activity.startActivity(intent)
                activity.finish()
                return true
            } else if (url.startsWith("https://photos.google.com/")) {
                val intent = Intent.createChooser(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                    activity.resources.getString(R.string.select_from)
                )
                activity.startActivity(intent)
                activity.finish()
                return true
            }
            return false
        } else {
            // Any other scheme is read as an intent URI and narrowed to a browsable view intent
            // with no explicit component or selector before it is resolved.
            val intent = try {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            } catch (e: URISyntaxException) {
                return true
            } ?: return false
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            // Clears the four URI permission grant bits by AND-ing with the inverse of their
            // union; every other flag is kept.
            intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION
                    or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
            intent.action = Intent.ACTION_VIEW
            val resolve = activity.packageManager.resolveActivity(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            if (resolve != null) {
                activity.startActivity(
                    Intent.createChooser(
                        intent,
                        activity.getString(R.string.select_from)
                    )
                )
                activity.finish()
                return true
            } else {
                // When no activity can handle the intent, the URL in the extra keyed by the
                // browser_params string is loaded in place if it is non-empty. The link is
                // consumed either way.
                val fallbackUrl = intent.getStringExtra(activity.getString(R.string.browser_params))
                if (!fallbackUrl.isNullOrEmpty()) {
                    view?.loadUrl(fallbackUrl)
                }
                return true
            }
        }
    }
}
