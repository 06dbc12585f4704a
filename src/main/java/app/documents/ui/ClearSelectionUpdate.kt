/*
 * Runs as a coroutine step. It first calls c on the sheet and then sets the selection state to
 * null.
 */
package app.documents.ui

import androidx.compose.material3.SheetState as Z2_2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ClearSelectionUpdate(
    private val optionsSheet: Z2_2,
    private val selectionState: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        optionsSheet.hide()
        selectionState.component2().invoke(null)
    }
}
