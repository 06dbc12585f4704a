// Compose ui's ContentScale under its shrunk name (N0.k_2).
package N0

typealias k_2 = androidx.compose.ui.layout.ContentScale
