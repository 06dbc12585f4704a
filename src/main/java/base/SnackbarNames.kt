/*
 * A snackbar of a string resource on a view, under the name the forms v2 detail observers call it by
 * (app.forms.details.DisclosureStateObserver); hands on to app.ui4's showStringSnackbar.
 */
package base

import android.view.View
import app.ui4.showStringSnackbar

fun View.showSnackbar(messageResId: Int) = showStringSnackbar(messageResId)
