// Compose Material's SnackbarData (the snackbar a SnackbarHostState shows) under its shrunk package (U).
package U

typealias H1_2 = androidx.compose.material.SnackbarData
