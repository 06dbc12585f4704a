package app.downloads

import app.documents.ui.OnCloseDownloadDialog
import com.branelor.materials.documents.ui.models.DocumentOptions

/** A download's end on the documents page (kind 15): the page closes the download dialog of [options]' file type. */
class DownloadLambda(private val kind: Int, private val onAction: Function1<*, *>, private val options: DocumentOptions) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onAction as (Any?) -> Any?)(OnCloseDownloadDialog(options.mimeType))
    }
}
