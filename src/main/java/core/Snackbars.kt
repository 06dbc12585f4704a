// The app's snackbar for a string resource under the package the assignment screens import it from.
package core

import android.view.View
import app.ui4.showStringSnackbar as showAppSnackbar

fun View.showStringSnackbar(messageResId: Int, isError: Boolean = false) = showAppSnackbar(messageResId, isError)
