// The typed snackbar a host draws: the controller's [data] (its type) with the material snackbar shown.
package snackbar

import app.snackbar.BlackhatSnackbarData
import app.snackbar.SnackbarData

fun SnackbarItem(data: SnackbarData, shown: androidx.compose.material.SnackbarData): SnackbarData =
    BlackhatSnackbarData(data.type, shown)
