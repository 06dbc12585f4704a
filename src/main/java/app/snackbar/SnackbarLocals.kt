package app.snackbar

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The snackbar controller of the screen being drawn, provided where the snackbar host is set up.
 */
object SnackbarLocals {
    val controller: ProvidableCompositionLocal<SnackbarHostController> =
        staticCompositionLocalOf { error("No snackbar controller provided") }
}

// The names the screens use for the controller and for the data one typed snackbar shows.
typealias SnackbarController = SnackbarHostController

typealias SnackbarData = BlackhatSnackbarData
