@file:Suppress("UNCHECKED_CAST")
/*
 * The documents page's pieces as app/chat/ui2/DocumentScreenLambda.kt (kind 1) builds them: the open folder's list
 * (the first commit's DocumentsListContent over the page's state) and the share of a document's title and text.
 */
package app.documents.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.branelor.materials.documents.ui.models.Document
import com.branelor.materials.documents.ui.models.DocumentOptions
import kotlinx.coroutines.CoroutineScope

/** The list of [folder]: a file's tap to [onOpen], a folder's to [onFolderAction], a row's options into [selectedOptions]. */
fun Function1Holder(
    folder: Document.Folder,
    state: DocumentsState,
    title: String,
    onOpen: Function1<*, *>,
    scope: CoroutineScope,
    sheetHandle: SheetState,
    onFolderAction: Function1<*, *>,
    selectedOptions: MutableState<Any?>,
): DocumentsListContent = DocumentsListContent(
    folder,
    DocumentsPageState(
        folderStack = state.folders,
        downloadDocument = state.selectedFile,
        onClearQuery = state.loading,
        isTranslatedByGoogle = state.isTranslatedByGoogle,
        id = state.organizationId,
        buildingId = state.buildingId,
        isRooms = state.isRooms,
        isLoading = state.isLoading,
    ),
    title,
    onOpen as (Document.File) -> Unit,
    scope,
    sheetHandle,
    onFolderAction as (Document.Folder) -> Unit,
    selectedOptions as MutableState<DocumentOptions?>,
)

/** A share of a title and text (kind 0 on the documents page, 2 on the preview), handed to [onAction] as its event. */
class LambdaHolder(private val onAction: Function1<*, *>, private val kind: Int, private val tag: Byte) : (Any?, Any?) -> Unit {
    override fun invoke(title: Any?, content: Any?) {
        val handler = onAction as (Any?) -> Any?
        when (kind) {
            0 -> handler(ShareText(title as String, content as String))
            else -> handler(app.preview.ShareText(title as String, content as String))
        }
    }
}
