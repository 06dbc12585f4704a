/*
 * The view screen's messages and keyboard under the names its observer (AssignmentFragmentObserver) imports them by;
 * they hand on to app.ui4's snackbars and keyboard.
 */
package app.ui

import android.view.View
import app.ui4.ViewExtensions
import app.ui4.hideKeyboard as hideUiKeyboard

/** Hides the soft keyboard. */
fun View.hideKeyboard() = hideUiKeyboard()

/** The string resource [messageResId] in a snackbar, error-styled when [isError]. */
fun View.showMessage(messageResId: Int, isError: Boolean) = showStringSnackbar(messageResId, isError)

/** [message] in a snackbar, success-styled when [isSuccess]. */
fun View.showSnackbar(message: String, isSuccess: Boolean) = ViewExtensions.showSnackbarDefaults(this, message, isSuccess)
