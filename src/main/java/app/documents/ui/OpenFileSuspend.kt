/*
 * Prepares the options for one file and then opens the options sheet, running inside a coroutine.
 * The options are stored through the state's setter (component2) before f is called on the sheet,
 * so the new value is already in the state when that call runs.
 */
package app.documents.ui

import androidx.compose.material3.SheetState as Z2_2
import app.chat.util5.ChatUtils
import androidx.compose.runtime.MutableState
import com.branelor.materials.documents.ui.models.Document
import com.branelor.materials.documents.ui.models.DocumentOptions
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class OpenFileSuspend(
    private val file: Document.File,
    private val optionsSheet: Z2_2,
    private val optionsState: MutableState<DocumentOptions?>
) : suspend (CoroutineScope) -> Unit {

    /** As OpenItemAction.java builds it, with the continuation of a suspend lambda (unused: launch supplies one). */
    @Suppress("UNUSED_PARAMETER")
    constructor(file: Document.File, optionsSheet: Z2_2, optionsState: MutableState<DocumentOptions?>, completion: Continuation<*>?) :
        this(file, optionsSheet, optionsState)

    override suspend fun invoke(p1: CoroutineScope) {
        optionsState.component2().invoke(ChatUtils.optionsForFile(file))
        optionsSheet.show()
    }
}
