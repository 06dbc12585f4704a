// The close of the class announcements page's detail (app.account.NotificationScreenLambda, body 1): hides [sheet] in
// [scope], then hands the page's view model a cleared selection through [onEvent].
package app.sheet

import androidx.compose.material3.SheetState
import app.announcements.OnSelectedItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetCloseLambda(
    private val scope: CoroutineScope,
    private val onEvent: (Any?) -> Unit,
    private val sheet: SheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheet.hide() }.invokeOnCompletion { onEvent(OnSelectedItem(null)) }
    }
}
