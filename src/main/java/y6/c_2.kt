// The snackbar host controller (app.snackbar) under the shrunk name the merged lambdas use.
package y6

typealias c_2 = app.snackbar.SnackbarHostController
