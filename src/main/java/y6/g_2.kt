// The snackbar host controller's composition local (app.snackbar.SnackbarLocals.controller) under its shrunk holder name (y6.g_2.a).
package y6

import androidx.compose.runtime.ProvidableCompositionLocal
import app.snackbar.SnackbarHostController
import app.snackbar.SnackbarLocals

object g_2 {
    @JvmField
    val a: ProvidableCompositionLocal<SnackbarHostController> = SnackbarLocals.controller
}
