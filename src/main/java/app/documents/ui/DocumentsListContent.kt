/*
 * Renders the contents of one documents folder into a lazy list. When the folder has documents, it
 * builds a single DocumentItemContent and hands it every row index to draw. When the folder is
 * empty, it adds one placeholder row instead, and which placeholder depends on whether a search
 * query is active.
 */
package app.documents.ui

import app.chat.navigation.Z2_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.branelor.materials.documents.ui.models.DocumentOptions
import com.branelor.materials.documents.ui.models.Document as DocumentModel
import kotlinx.coroutines.CoroutineScope

/**
 * Used as the content block of a lazy list, so invoke runs each time the list's content is
 * rebuilt.
 */
class DocumentsListContent(
    private val folder: DocumentModel.Folder,
    private val state: DocumentsPageState,
    private val searchQuery: String,
    private val onFileClick: (DocumentModel.File) -> Unit,
    private val scope: CoroutineScope,
    private val optionsSheet: Z2_2,
    private val onFolderClick: (DocumentModel.Folder) -> Unit,
    private val optionsState: MutableState<DocumentOptions?>,
) : Function1<LazyListScope, Unit> {

    override fun invoke(p1: LazyListScope) {
        val documents = folder.documents
        if (documents.isNotEmpty()) {
            // True whenever the folder stack holds more than one folder. With only the root folder
            // on the stack it is false.
            val isLastFolder = state.folderStack.size > 1
            // A single instance serves every row and receives only the row index, so all rows
            // share the same callbacks and state.
            val itemContent = DocumentItemContent(
                documents,
                isLastFolder,
                onFileClick,
                scope,
                optionsSheet,
                state,
                onFolderClick,
                optionsState
            )
            // With a null key the list falls back to index-based keys. NullResultLambda returns
            // null for every document, so all rows report the same content type.
            p1.items(
                count = documents.size,
                key = null,
                contentType = { index -> NullResultLambda(documents[index]) },
                itemContent = { index -> itemContent.invoke(this, index) }
            )
        } else {
            // An empty search result and an empty folder show different placeholders
            if (searchQuery.length > 0) {
                p1.item(content = DocumentsListSingletons.noResults)
            } else {
                p1.item(content = DocumentsListSingletons.emptyFolder)
            }
        }
    }
}
