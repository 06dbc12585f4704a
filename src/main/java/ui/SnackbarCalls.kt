/*
 * The app's snackbar with a message from resources, in the call form the merged lambdas use (app.ui4's view helper).
 */
package ui

import android.view.View
import app.ui4.showStringSnackbar

fun showSnackbar(root: View, messageResId: Int) = root.showStringSnackbar(messageResId)
