// A delivery method picked in the older account page's messages section (app.account.ScreenContentLambda, kind 2):
// hides the page's [sheet] in [scope] and tells the pick on the page's snackbar [controller].
package Bp

import android.content.Context
import androidx.compose.material3.SheetState
import app.snackbar.SnackbarHostController
import app.snackbar.SnackbarType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNUSED_PARAMETER")
class u_2(
    private val kind: Int,
    private val context: Context,
    private val scope: CoroutineScope,
    private val sheet: SheetState,
    private val controller: SnackbarHostController,
) : (Any?) -> Unit {
    override fun invoke(pick: Any?) {
        scope.launch {
            sheet.hide()
            if (pick != null) controller.showSnackbar(pick.toString(), SnackbarType.Status)
        }
    }
}
