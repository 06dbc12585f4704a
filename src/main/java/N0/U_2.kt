@file:JvmName("ContentScaleAlias")
// Compose ui's ContentScale under its shrunk name (N0.U_2); N0.j_2 holds the scales.
package N0

typealias U_2 = androidx.compose.ui.layout.ContentScale
