/*
 * View helpers of the core UI under the extensions package the list and detail screens import
 * them from; each hands on to app.ui4's.
 */
package extensions

import android.view.View
import app.ui4.applyInsetsListener as applyInsets
import app.ui4.hideKeyboard as hideSoftKeyboard

/** Pads the view by the system bars' insets as they arrive. */
fun View.applyInsetsListener() {
    applyInsets()
}

/** Hides the soft keyboard shown for this view's window. */
fun View.hideKeyboard() {
    hideSoftKeyboard()
}
