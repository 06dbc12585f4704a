package messages

import android.view.View
import app.ui4.showStringSnackbar

/**
 * Snackbars for view code that passes every argument; the trailing bit mask of defaulted
 * arguments is not read.
 */
object SnackbarHelper {
    @JvmStatic
    fun show(view: View, messageResId: Int, isError: Boolean, @Suppress("UNUSED_PARAMETER") defaults: Int) {
        view.showStringSnackbar(messageResId, isError)
    }
}
