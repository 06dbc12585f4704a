/*
 * Draws one row of the documents list, choosing file or folder rendering from the runtime type of
 * the item. Every row gets two callbacks: a click handler that forwards the item to the matching
 * file or folder callback, and an options action that opens the options sheet for that item. Both
 * callbacks are remembered so that recomposition reuses them until their keys change.
 */
package app.documents.ui

import app.chat.navigation.Z2_2
import android.support.v4.media.session.b_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.actions.AttachmentInvoker
import app.document.Document
import com.branelor.materials.documents.ui.models.Document as DocumentModel
import com.branelor.materials.documents.ui.models.DocumentOptions
import kotlinx.coroutines.CoroutineScope

/**
 * One instance serves the whole list. Only the index changes from call to call, and it must lie
 * within documents, or the lookup throws.
 */
class DocumentItemContent(
    private val documents: List<Document>,
    private val isLastFolder: Boolean,
    private val onFileClick: (DocumentModel.File) -> Unit,
    private val scope: CoroutineScope,
    private val optionsSheet: Z2_2,
    private val state: DocumentsPageState,
    private val onFolderClick: (DocumentModel.Folder) -> Unit,
    private val optionsState: MutableState<DocumentOptions?>
) {

    @Composable
    fun invoke(itemScope: LazyItemScope, index: Int) {
        when (val item = documents[index]) {
            is DocumentModel.File -> {
                // Rebuilt only when the click callback or the item changes. Kind 6 is used for
                // files, and kind 7 is used for folders below.
                val onClick = remember(onFileClick, item) { AttachmentInvoker(6, onFileClick, item) }
                // The first argument tells the action which kind of item it acts on: 0 for files
                // here, 1 for folders below. optionsState is not one of the remember keys.
                val onOptionsClick = remember(scope, item, optionsSheet) {
                    OpenItemAction(
                        0,
                        scope,
                        item,
                        optionsSheet,
                        optionsState
                    )
                }
                b_2.k(
                    item,
                    isLastFolder,
                    onClick = onClick,
                    onOptionsClick = onOptionsClick
                )
            }
            is DocumentModel.Folder -> {
                // Only folder rows use the rooms flag.
                val isRooms = state.isRooms
                val onClick = remember(onFolderClick, item) { AttachmentInvoker(7, onFolderClick, item) }
                val onOptionsClick = remember(scope, item, optionsSheet) {
                    OpenItemAction(
                        1,
                        scope,
                        item,
                        optionsSheet,
                        optionsState
                    )
                }
                b_2.l(
                    item,
                    isRooms,
                    isLastFolder,
                    onClick = onClick,
                    onOptionsClick = onOptionsClick
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
