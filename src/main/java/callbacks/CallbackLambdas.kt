/*
 * One-argument callbacks of the documents page, by kind: 26 is a click on a folder of the path strip
 * (app/documents/ui/DocumentListContent.java), the folder's index in the state's path; it opens that folder again.
 */
package callbacks

import app.documents.ui.DocumentsState
import app.documents.ui.OnFolderSelected

class CallbackLambdas(val kind: Int, val onEvent: (Any?) -> Unit, val state: DocumentsState) : (Any?) -> Unit {
    override fun invoke(index: Any?) {
        val folder = state.folders.getOrNull(index as Int) ?: return
        onEvent(OnFolderSelected(folder.info.id))
    }
}
