// A bottom sheet's dismiss (shrunk to Id.l_2, kind 8): the sheet hides, on the screen's coroutine scope.
package Id

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class l_2(private val scope: CoroutineScope, private val sheetState: SheetState, private val kind: Int) : bt.a_2 {
    override fun invoke(): Any? {
        scope.launch { sheetState.hide() }
        return Unit
    }
}
