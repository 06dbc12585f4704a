// The notification page's type-title tap (app.account.NotificationScreenLambda, kind 1): hides [sheet] in [scope] and,
// when the page's [pick] state holds a value, tells it on the page's snackbar [host].
package app.snackbar

import android.content.Context
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNUSED_PARAMETER")
class SnackbarLambda(
    private val scope: CoroutineScope,
    private val sheet: SheetState,
    private val host: U.y1_2,
    private val context: Context,
    private val pick: e0.c0_2<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            sheet.hide()
            val value = pick.value ?: return@launch
            host.a.showSnackbar(value.toString())
        }
    }
}
