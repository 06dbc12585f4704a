/*
 * The document preview's callbacks as app/chat/ui2/DocumentScreenLambda.kt (kind 2) remembers them, with the documents
 * page's events: a download's end closes the download dialog (kind 3), the options sheet's download asks for the
 * document's download (kind 2).
 */
package app.preview.actions

import app.documents.ui.OnCloseDownloadDialog
import app.documents.ui.OnDownload
import com.branelor.materials.documents.ui.models.DocumentOptions

class PreviewClickLambda(private val kind: Int, private val onAction: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onAction as (Any?) -> Any?)(OnCloseDownloadDialog(null))
    }
}

class PreviewValueLambda(private val kind: Int, private val onAction: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (onAction as (Any?) -> Any?)(OnDownload(value as DocumentOptions))
    }
}
