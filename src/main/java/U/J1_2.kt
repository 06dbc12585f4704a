// Compose Material's SnackbarHostState under its shrunk name (U.J1_2).
package U

typealias J1_2 = androidx.compose.material.SnackbarHostState
