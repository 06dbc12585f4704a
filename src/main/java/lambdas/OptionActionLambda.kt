/*
 * A document option's action that needs more than the document (com/bumptech/glide/ChatUiHelpers.kt's DocumentDetails):
 * kind 8 shares the document's name and link through [target], a (String, String) callback; kind 9 opens the link in
 * [target], the UriHandler. The sheet closes after either.
 */
package lambdas

import androidx.compose.ui.platform.UriHandler
import com.branelor.materials.documents.ui.models.DocumentOptions

class OptionActionLambda(
    val target: Any,
    val options: DocumentOptions,
    val onClose: () -> Unit,
    val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val link = options.url.ifEmpty { options.downloadUrl }
        when (kind) {
            8 -> (target as (String, String) -> Unit)(options.name, link)
            else -> (target as UriHandler).openUri(link)
        }
        onClose()
    }
}
