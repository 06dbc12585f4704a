package app.account

import android.util.Base64
import android.webkit.WebView
import com.branelor.media.settings.ui.ConsultTermsOfUseFragment

// Cleans the terms HTML and shows it in the fragment's WebView as Base64 data.
class TermsHtmlLoader(@JvmField val fragment: ConsultTermsOfUseFragment) {

    suspend operator fun invoke(doc: String) {
        val parsed = lc.r_2.q(doc)
        // Stylesheets are dropped so the WebView renders without the document's own styling.
        parsed.Z().T("style").c()     // remove stylesheets
        parsed.X().S("c20")
        parsed.X().S("c22")
        val html = parsed.N()
        // The charset used for these bytes must match the utf-8 that loadData declares.
        val b64  = Base64.encodeToString(html.toByteArray(Charsets.UTF_8), 1) // NO_PADDING
        // With a null binding, nothing is loaded.
        fragment.binding?.let { (it.d as WebView).loadData(b64, "text/html; charset=utf-8", "base64") }
    }
}
