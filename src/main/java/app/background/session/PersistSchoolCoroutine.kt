/*
 * Shows the pair's second value as a success snackbar only when the first is non-null; the second
 * must be a String or the cast throws.
 */
package app.background.session

import app.snackbar.SnackbarHostController
import app.snackbar.SnackbarType

private suspend fun persistSchool(it: Pair<Any?, Any?>, snackbarHostController: SnackbarHostController) {
    if (it.first != null) {
        snackbarHostController.showSnackbar(it.second as String, type = SnackbarType.Success)
    }
}
