/*
 * Acts as a WebViewClient whose behaviour depends on kind: variation 0 hands every link
 * to navController.b with destination label_eighteen, other variations load links in the same
 * view, and variation 1 also retries blank-titled pages and reports load errors for an
 * AttachmentDocumentActivity.
 */
package news.nav

import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.branelor.media.news.ui.NewsDetailsDialogFragment
import com.google.android.gms.internal.measurement.x1_2
import io.getstream.chat.android.ui.common.feature.documents.AttachmentDocumentActivity

class NewsWebViewClient(val target: Any?, val kind: Int) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        when (kind) {
            0 -> {
                val navController = x1_2.H(target as NewsDetailsDialogFragment)
                val navArgs = Fk.a_2.f("url" to url, "title" to "")
                navController.b(R.id.label_eighteen, navArgs, null)
                // Returning true after navigating keeps the WebView itself from loading the link;
                // the title argument is always empty.
                return true
            }

            else -> {
                view.loadUrl(url)
                return true
            }
        }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        when (kind) {
            1 -> {
                // A page that finishes with an empty title counts as a failed load here.
                val titleIsEmpty = view.title.isNullOrEmpty()
                val errorFragment = target as AttachmentDocumentActivity
                if (titleIsEmpty) {
                    // Starting from e0 at 0, reloads happen at 0 through 4, so five retries; at 5,
                    // d0 is hidden and an error toast shown.
                    if (errorFragment.e0 < 5) {
                        view.reload()
                        errorFragment.e0++
                    } else {
                        errorFragment.d0.visibility = View.GONE
                        Toast.makeText(errorFragment, errorFragment.getString(R.string.sb_error_loading_file), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    errorFragment.d0.visibility = View.GONE
                }
            }

            else -> super.onPageFinished(view, url)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        when (kind) {
            1 -> {
                val errorFragment = target as AttachmentDocumentActivity
                val message = wr.a_2(error, 0)
                val logger = errorFragment.f0
                val priority = Vr.e_2.ERROR
                // message.invoke() runs only when this check returns true for ERROR, so the
                // message is not built otherwise.
                if (logger.c.d(priority, logger.a)) {
                    logger.b.a(priority, logger.a, message.invoke() as String, null)
                }
                // Android calls this overload for subresource failures too, so each failed request
                // can raise its own toast.
                if (error != null) {
                    Toast.makeText(errorFragment, error.toString(), Toast.LENGTH_SHORT).show()
                }
            }

            else -> super.onReceivedError(view, request, error)
        }
    }

}
