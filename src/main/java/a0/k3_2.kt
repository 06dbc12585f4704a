// Compose material3's SnackbarHostState under its shrunk package (a0).
package a0

typealias k3_2 = androidx.compose.material3.SnackbarHostState
