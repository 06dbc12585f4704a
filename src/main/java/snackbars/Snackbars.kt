/*
 * Shows a message in the app's snackbar on a screen's root view: error-styled when isError is set, success-styled
 * otherwise (app.ui4's view helper).
 */
package snackbars

import android.view.View
import app.ui4.showSnackbar

object Snackbars {
    @JvmStatic
    fun show(root: View, message: String, isError: Boolean) {
        root.showSnackbar(message, isError)
    }
}
