// Compose material3's SnackbarHostState under its shrunk name (k3_2).
package app.chat.navigation

typealias k3_2 = androidx.compose.material3.SnackbarHostState
