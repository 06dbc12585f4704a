/*
 * Handles taps on links inside an ExpandableTextView, and mailto links get no action here. Other
 * links are tried against docs apps in a fixed order: each branch is guarded by
 * ComposerLifecycle.isGoogleDocsUrl or a URL prefix, and by D1_2.e0 called with the target package
 * name. The first branch that passes starts an ACTION_VIEW intent restricted to that package. If
 * none pass, the URL goes to an in-app web dialog through the navigation controller.
 */
package app.ui5

import android.content.Intent
import android.net.Uri
import android.text.style.URLSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.branelor.core.ui.customviews.ExpandableTextView
import com.google.android.gms.internal.measurement.D1_2
import links.ComposerLifecycle

class DocsLinkSpan(private val view: ExpandableTextView, url: String) : URLSpan(url) {
    override fun onClick(widget: View) {
        val urls = url!!
        // A mailto link returns without any action, so the span swallows the tap.
        if (!urls.startsWith("mailto:")) {
            // When both conditions here hold, the more specific document, spreadsheet and
            // presentation branches below are never tried.
            if (ComposerLifecycle.isGoogleDocsUrl(urls) && D1_2.e0(
                    view.context,
                    "com.google.android.apps.docs"
                )
            ) {
                // setPackage limits the intent to that one app rather than letting the system
                // choose a handler.
                view.context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(urls)
                    ).setPackage("com.google.android.apps.docs")
                )
            } else if (urls.startsWith(
                    "https://docs.google.com/document"
                ) && D1_2.e0(view.context, "com.google.android.apps.docs.editors.docs")
            ) {
                view.context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(urls)
                    ).setPackage("com.google.android.apps.docs.editors.docs")
                )
            } else if (urls.startsWith(
                    "https://docs.google.com/spreadsheet"
                ) && D1_2.e0(
                    view.context,
                    "com.google.android.apps.docs.editors.sheets"
                )
            ) {
                view.context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(urls)
                    ).setPackage("com.google.android.apps.docs.editors.sheets")
                )
            } else if (urls.startsWith(
                    "https://docs.google.com/presentation"
                ) && D1_2.e0(view.context, "com.google.android.apps.docs.editors.slides")
            ) {
                view.context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(urls)
                    ).setPackage("com.google.android.apps.docs.editors.slides")
                )
            } else {
                // This fallback needs the view to sit inside a navigation host, since
                // findNavController throws otherwise. The link is passed under the key url.
                val findNavController = view.findNavController()
                val pairs = arrayOf(Pair("url", url))
                val bundle =
                    bundleOf(*pairs)
                findNavController.navigate(R.id.action_feedFragment_to_webFragmentDialog, bundle, null)
            }
        }
    }
}
