/*
 * The app's notification snackbar under the names the chat screens call it by: error-styled when
 * isError is set, success-styled otherwise. Hands on to app.ui4's view helpers.
 */
package app.ui.snackbar

import android.view.View
import app.ui4.showSnackbar
import app.ui4.showStringSnackbar as showUiStringSnackbar

/** [defaults] is the caller's mask of arguments left at their defaults; all are passed. */
fun showSnackbarDefaults(view: View, message: String, isError: Boolean, defaults: Int) =
    view.showSnackbar(message, isError)

fun View.showSnackbarDefaults(message: String, isError: Boolean) = showSnackbar(message, isError)

fun View.showStringSnackbar(messageResId: Int, isError: Boolean = false) =
    showUiStringSnackbar(messageResId, isError)
