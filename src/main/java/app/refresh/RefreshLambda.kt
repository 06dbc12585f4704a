package app.refresh

import app.documents.ui.OnUpdateDocumentsState

/** A pull to refresh of the documents page (kind 20): the page loads its open folder again. */
class RefreshLambda(private val kind: Int, private val onAction: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onAction as (Any?) -> Any?)(OnUpdateDocumentsState)
    }
}
