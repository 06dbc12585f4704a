package app.sheetactions

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Closing the preview's options sheet (kind 4): the sheet hides in [scope]. */
class HideSheetLambda(private val scope: CoroutineScope, private val sheet: SheetState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { sheet.hide() }
    }
}
