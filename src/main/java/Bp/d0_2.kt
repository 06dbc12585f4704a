// The messages section's title tap on the older account page (app.account.ScreenContentLambda, kind 5): hides the
// page's [sheet] in [scope]. The page's snackbar [controller], [context] and [withNotice] (false in its one call) go unused.
package Bp

import android.content.Context
import androidx.compose.material3.SheetState
import app.snackbar.SnackbarHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNUSED_PARAMETER")
class d0_2(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val sheet: SheetState,
    private val controller: SnackbarHostController,
    private val context: Context,
    private val withNotice: Boolean,
) : () -> Unit {
    override fun invoke() {
        check(kind == 5) { "Bp.d0_2 has no body of kind $kind" }
        scope.launch { sheet.hide() }
    }
}
