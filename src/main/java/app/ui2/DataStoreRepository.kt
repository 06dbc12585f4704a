// The screen's snackbar host holder (snackbarHostState) under the name the account settings effects use.
package app.ui2

typealias DataStoreRepository = app.snackbar.SnackbarHostController
