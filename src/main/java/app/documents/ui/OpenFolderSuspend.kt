/*
 * Does the same as OpenFileSuspend but for a folder. It first stores the options built for the
 * folder in the shared state, and only then calls f on the sheet, so the value is already in place
 * when that call runs.
 */
package app.documents.ui

import androidx.compose.material3.SheetState as Z2_2
import app.chat.util5.ChatUtils
import androidx.compose.runtime.MutableState
import com.branelor.materials.documents.ui.models.Document
import com.branelor.materials.documents.ui.models.DocumentOptions
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class OpenFolderSuspend(
    private val folder: Document.Folder,
    private val optionsSheet: Z2_2,
    private val optionsState: MutableState<DocumentOptions?>
) : suspend (CoroutineScope) -> Unit {

    /** As OpenItemAction.java builds it, with the continuation of a suspend lambda (unused: launch supplies one). */
    @Suppress("UNUSED_PARAMETER")
    constructor(folder: Document.Folder, optionsSheet: Z2_2, optionsState: MutableState<DocumentOptions?>, completion: Continuation<*>?) :
        this(folder, optionsSheet, optionsState)

    override suspend fun invoke(p1: CoroutineScope) {
        optionsState.component2().invoke(ChatUtils.optionsForFolder(folder))
        optionsSheet.show()
    }
}
