// The app's snackbar kinds (app.snackbar.SnackbarType) under the package the class thread's snackbar slot names.
package types

typealias SnackbarType = app.snackbar.SnackbarType
