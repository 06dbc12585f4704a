/*
 * What the consult-terms-of-use pieces (TermsOfUseCollector, TermsHtmlLoader) read of the screen under the names they
 * use: the screen's view model and its view binding (both private to ConsultTermsOfUseFragment, so these hand on to
 * the same view model through the fragment's store and to the same views through its view), the binding's WebView
 * (d, its titleView), and jsoup's members under their shrunk names: Z a document's head, X its body, T an element's
 * matches of a CSS query, c removing the matched elements, S removing a class from an element, N the document's HTML.
 */
package app.account

import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.attachments.view.AttachmentRowBinding
import com.branelor.media.settings.ui.ConsultTermsOfUseFragment
import com.google.android.material.button.MaterialButton
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.select.Elements
import settings.ScreenStateHolder

internal val ConsultTermsOfUseFragment.viewModel: ScreenStateHolder
    get() = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[ScreenStateHolder::class.java]

/** The screen's binding over its views (the button, the WebView), or null before the view is made. */
internal val ConsultTermsOfUseFragment.binding: AttachmentRowBinding?
    get() {
        val root = view as? ConstraintLayout ?: return null
        val button = root.findViewById<MaterialButton>(2131362067) ?: return null
        val webView = root.findViewById<WebView>(2131363380) ?: return null
        return AttachmentRowBinding(root, button, webView, 2)
    }

internal val AttachmentRowBinding.d: View get() = titleView

internal fun Document.Z(): Element = head()

internal fun Document.X(): Element = body()

internal fun Element.T(cssQuery: String): Elements = select(cssQuery)

internal fun Elements.c(): Elements = remove()

internal fun Element.S(className: String): Element = removeClass(className)

internal fun Document.N(): String = outerHtml()
