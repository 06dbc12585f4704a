/*
 * No-argument actions of the documents page, by kind: 14 is the path strip's back button
 * (app/documents/ui/DocumentListContent.java): it opens the folder before the one on screen; at the root it does nothing.
 */
package actions

import app.documents.ui.DocumentsState
import app.documents.ui.OnFolderSelected

class ActionLambdas(val kind: Int, val onEvent: (Any?) -> Unit, val state: DocumentsState) : () -> Unit {
    override fun invoke() {
        val folders = state.folders
        if (folders.size < 2) return
        onEvent(OnFolderSelected(folders[folders.size - 2].info.id))
    }
}
