/*
 * The app's snackbar with a string resource under the name the attachments sheet's helpers import it by
 * (app.ui.showStringSnackbar); hands on to app.ui4's.
 */
package app.ui

import android.view.View
import app.ui4.showStringSnackbar as showUiStringSnackbar

fun View.showStringSnackbar(messageResId: Int, isError: Boolean = false) = showUiStringSnackbar(messageResId, isError)
