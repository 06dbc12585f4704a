/*
 * Pairs Compose SnackbarData with the SnackbarType it is shown as.
 */
package app.snackbar

import androidx.compose.material.SnackbarData

data class BlackhatSnackbarData(val type: SnackbarType, val data: SnackbarData)
